/*
 * Keeps a pager for one project's disconnected-device alarm log, loading pages of 100 starting at
 * key 1 and prefetching when 2 items from the end.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.AlarmLogRepository
import lanberix.pims.com.data.bean.AlarmLog

class AlarmLogOunDevDisconnectViewModel(
    private val prjId: Long
) : ViewModel() {

    val repository = AlarmLogRepository()

    /**
     * Each refresh calls the factory for a new paging source, since a used source can't be reused.
     */
    val pager = Pager(
        config = PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ),
        initialKey = 1,
        pagingSourceFactory = {
            // 13: alarm log type code for this list
            AlarmLogPagingSource(repository, AlarmTypeUtil.ONU_DEVICE_DISCONNECTED, prjId)
        }
    )
}
