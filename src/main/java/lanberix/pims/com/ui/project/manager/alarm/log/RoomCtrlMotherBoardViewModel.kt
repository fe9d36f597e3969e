/*
 * Builds a paging pipeline of alarm log entries of type
 * AlarmTypeUtil.CUSTOMER_CONTROL_MOTHERBOARD_EQUIPMENT_DISCONNECTED for one project id, creating
 * each new paging source from the shared repository.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig

import lanberix.pims.com.data.AlarmLogRepository
import lanberix.pims.com.data.bean.AlarmLog

class RoomCtrlMotherBoardViewModel(private val prjId: Long) : ViewModel() {
    val repository = AlarmLogRepository()
    /**
     * Pages of 100, a first load of 100, the next page fetched when 2 items remain, and paging
     * starting at key 1.
     */
    val pager: Pager<Int, AlarmLog> = Pager(
        PagingConfig(100, prefetchDistance = 2, initialLoadSize = 100),
        1,
        pagingSourceFactory = { AlarmLogPagingSource(repository, AlarmTypeUtil.CUSTOMER_CONTROL_MOTHERBOARD_EQUIPMENT_DISCONNECTED, prjId) })
}
