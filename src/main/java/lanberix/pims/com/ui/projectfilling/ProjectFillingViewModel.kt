/*
 * Holds the filing Pager. It starts at key 1, asks for 100 items per load and fetches the next
 * page when the list comes within 2 items of its end.
 */
package lanberix.pims.com.ui.projectfilling

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig

import lanberix.pims.com.data.bean.Fillinglist
import lanberix.pims.com.ui.main.tools.ToolsRepository

class ProjectFillingViewModel: ViewModel() {
    companion object {
        const val TAG = "ProjectFillingViewModel"
    }

    private val repository = ToolsRepository()

    val fillingPager = Pager(
        PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ),
        1
    ) {
        // Paging builds a new source each time it invalidates, and all of them share one
        // repository.
        ProjectFillingPagingSource(repository)
    }
}
