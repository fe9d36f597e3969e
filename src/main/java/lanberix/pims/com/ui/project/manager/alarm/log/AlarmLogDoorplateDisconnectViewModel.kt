/*
 * Supplies the paged alarm logs of one project, limited to the doorplate-disconnected alarm type
 * and read through a repository.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.AlarmLogRepository
import lanberix.pims.com.data.bean.AlarmLog

class AlarmLogDoorplateDisconnectViewModel(private val prjId: Long) : ViewModel() {
    companion object {
        const val TAG = "AlarmLogAllViewModel"
    }

    val repository = AlarmLogRepository()
    /**
     * Pages of 100, starting at key 1; the lambda builds a new source on each refresh, since a
     * paging source cannot be reused.
     */
    val pager: Pager<Int, AlarmLog> = Pager(
        PagingConfig(pageSize = 100, prefetchDistance = 2, initialLoadSize = 100),
        1
    ) {
        AlarmLogPagingSource(
            repository,
            AlarmTypeUtil.SMART_DOORPLATE_DEVICE_DISCONNECTED,
            prjId
        )
    }
}
