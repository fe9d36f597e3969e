/*
 * Holds a pager that loads one project's work orders from the repository through
 * WorkOrderPagingSource, 100 items per page, starting at key 1.
 */
package lanberix.pims.com.ui.project.manager.work.order

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig

import lanberix.pims.com.data.WorkOrderRepository
import lanberix.pims.com.data.bean.WorkOrder

class WorkOrderAllViewModel(private val prjId: Long) : ViewModel() {

    companion object {

        const val TAG = "WorkOrderAllViewModel"
    }

    val repository: WorkOrderRepository = WorkOrderRepository()
    val pager: Pager<Int, WorkOrder> = Pager(
        PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ),
        initialKey = 1)
    {
        // The pager calls this lambda for each new source, including after every adapter refresh.
        WorkOrderPagingSource(repository, null, prjId)
    }
}
