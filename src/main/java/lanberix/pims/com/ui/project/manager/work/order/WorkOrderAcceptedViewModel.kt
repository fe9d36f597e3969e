/*
 * Holds the paging pipeline for one project's accepted work orders. Each source the pager creates
 * gets the shared repository, the ACCEPTED status and prjId.
 */
package lanberix.pims.com.ui.project.manager.work.order

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig

import lanberix.pims.com.data.WorkOrderRepository
import lanberix.pims.com.data.bean.WorkOrder

class WorkOrderAcceptedViewModel(
   private val prjId: Long
) : ViewModel() {
    /**
     * One repository instance is shared by every paging source the pager builds.
     */
    val repository: WorkOrderRepository = WorkOrderRepository()

    /**
     * Loads start at key 1 with 100 items, and the next page is fetched once the list is within 2
     * items of its end.
     */
    val pager: Pager<Int, WorkOrder> = Pager(
        PagingConfig(pageSize = 100, prefetchDistance = 2, initialLoadSize = 100),
        initialKey = 1) {
        WorkOrderPagingSource(repository, WorkOrderStatusUtil.ACCEPTED, prjId)
    }
}
