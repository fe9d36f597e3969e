/*
 * Holds the paging setup for one project's completed work orders, pulling pages from a repository
 * created together with the ViewModel.
 */
package lanberix.pims.com.ui.project.manager.work.order

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig

import lanberix.pims.com.data.WorkOrderRepository
import lanberix.pims.com.data.bean.WorkOrder

class WorkOrderCompletedViewModel(private val prjId: Long) : ViewModel() {
    val repository = WorkOrderRepository()

    /**
     * The factory builds a fresh paging source each time the adapter is refreshed.
     */
    val pager =  Pager(
        config = PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ), initialKey = 1, pagingSourceFactory = {
            WorkOrderPagingSource(repository, WorkOrderStatusUtil.COMPLETED, prjId)
        }
    )

}
