/*
 * Builds one project's Pager over work orders in the waiting status, and every paging source it
 * creates shares one repository.
 */
package lanberix.pims.com.ui.project.manager.work.order

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig

import lanberix.pims.com.data.WorkOrderRepository

class WorkOrderWaitingViewModel(private val prjId:Long) : ViewModel() {
    val repository = WorkOrderRepository()

    /**
     * The first load gets key 1, each load asks for 100 items, and the next page is fetched once 2
     * unseen items remain.
     */
    val pager = Pager(pagingSourceFactory = { WorkOrderPagingSource(repository, WorkOrderStatusUtil.WAITING_PROCESS, prjId) },
        initialKey = 1,
        config = PagingConfig(pageSize = 100, initialLoadSize = 100, prefetchDistance = 2)
    )
}
