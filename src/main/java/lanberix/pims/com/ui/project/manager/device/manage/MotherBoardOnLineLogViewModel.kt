/*
 * Holds the paging pipeline for the log list so it survives configuration changes. The Pager
 * starts at key 1, loads pages of 100 and fetches the next page when two items remain. Its lambda
 * builds a new paging source for each generation, passing the repository,
 * RcuOnOffLineUtil.GO_ONLINE and the identifiers.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.RcuOnOffLineLog

class MotherBoardOnLineLogViewModel(private val rcuNumber:String,private val serverSn:String ) : ViewModel() {
    private val projectManagerRepository = ProjectManagerRepository()
    val pager: Pager<Int, RcuOnOffLineLog> = Pager(
        PagingConfig(pageSize = 100, prefetchDistance = 2, initialLoadSize = 100),1
    ){
        RcuOnOffLinePagingSource(projectManagerRepository,RcuOnOffLineUtil.GO_ONLINE,serverSn,rcuNumber)
    }
}
