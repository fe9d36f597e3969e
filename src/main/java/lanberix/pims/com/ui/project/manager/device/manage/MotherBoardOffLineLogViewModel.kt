/*
 * Holds the paging setup for the offline log list and creates a new paging source on the
 * repository for each load generation.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.RcuOnOffLineLog

class MotherBoardOffLineLogViewModel(private val rcuNumber: String, private val serverSn: String) :
    ViewModel() {

    private val projectManagerRepository = ProjectManagerRepository()
    /**
     * Pages hold 100 items and the first page key is 1. The next page is requested when 2 items
     * remain before the end of the loaded data.
     */
    val pager: Pager<Int, RcuOnOffLineLog> = Pager(
        PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ),
        1
    ) {
        // This runs on every refresh. serverSn is passed before rcuNumber.
        RcuOnOffLinePagingSource(projectManagerRepository, RcuOnOffLineUtil.GO_OFFLINE, serverSn, rcuNumber)
    }
}
