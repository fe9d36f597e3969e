/*
 * Holds the paging setup for server device disconnect alarm logs of one project, rebuilding
 * AlarmLogPagingSource each time the pager needs a fresh source.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig

import lanberix.pims.com.data.AlarmLogRepository
import lanberix.pims.com.data.bean.AlarmLog

class AlarmLogServerDevDisconnectViewModel(private val prjId: Long) : ViewModel() {
    companion object{
        const val TAG = "AlarmLogAllViewModel"
    }

    val repository = AlarmLogRepository()

    /**
     * Pages are keyed from 1 with 100 items per load, and the next page is requested when two
     * items remain unseen.
     */
    val pager: Pager<Int, AlarmLog> = Pager(
        config = PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ), initialKey = 1
    ) {
        // 告警日志类型 5
        AlarmLogPagingSource(repository, AlarmTypeUtil.SERVER_EQUIPMENT_DISCONNECTED, prjId)
    }
}
