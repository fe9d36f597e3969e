/*
 * Owns the Pager for the OLT backup list, which OltListFragment collects through its flow.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig

import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.OltBackupInfo

class OltListViewModel : ViewModel() {

    val projectManagerRepository:ProjectManagerRepository = ProjectManagerRepository()
    /**
     * Pages hold 100 items starting from key 1, and the next page is requested once the list is
     * within 2 items of its loaded end.
     */
    val oltBackupListPager: Pager<Int,OltBackupInfo> = Pager(
        PagingConfig(
            pageSize = 100,prefetchDistance = 2,initialLoadSize = 100
        ),
        initialKey = 1
    ){
        // The factory builds a new source for each paging generation.
        OltBackupListPagingSource(projectManagerRepository)
    }



    fun requestOltBackupDataList(){

    }
}
