/*
 * Builds a pager for OLT equipment disconnected alarm logs of one project, 100 items per page from
 * page key 1, asking for the next page within 2 items of the loaded end.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.AlarmLogRepository
import lanberix.pims.com.data.bean.AlarmLog

class AlamLogOltDevDisconnectViewModel(private val prjId: Long) : ViewModel() {
    val repository = AlarmLogRepository()
    val pager: Pager<Int, AlarmLog> =
        Pager(PagingConfig(pageSize = 100, prefetchDistance = 2, initialLoadSize = 100), 1) {
            AlarmLogPagingSource(repository, AlarmTypeUtil.OLT_EQUIPMENT_DISCONNECTED, prjId)
        }

    companion object {
        const val TAG = "AlarmLogAllViewModel"
    }
}
