/*
 * Holds the project id and a Pager that builds a fresh DistributeRecordsPagingSource for each
 * generation, reading prjId at that moment.
 */
package lanberix.pims.com.ui.project.manager.distributeconfig.Records

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig

import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.DistributeRecord

class DistributeRecordsViewModel : ViewModel() {
    var prjId:Long =-1
    val projectManagerRepository = ProjectManagerRepository()
    /**
     * Set prjId before collecting. Pages hold 100 records and start at key 1.
     */
    val recordPager: Pager<Int, DistributeRecord> = Pager(
        PagingConfig(pageSize = 100
            , prefetchDistance = 2, initialLoadSize= 100), 1) {

        DistributeRecordsPagingSource(projectManagerRepository,prjId)
    }

}
