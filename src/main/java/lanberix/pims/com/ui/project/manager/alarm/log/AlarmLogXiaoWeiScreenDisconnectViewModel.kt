/*
 * Builds the paging pipeline that the alarm log fragment collects, fixed to one alarm type and the
 * given project.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.AlarmLogRepository
import lanberix.pims.com.data.bean.AlarmLog

class AlarmLogXiaoWeiScreenDisconnectViewModel(private val prjId: Long) : ViewModel() {
    val repository = AlarmLogRepository()

    /**
     * Pages hold 100 items and start at key 1; the lambda builds a fresh source whenever the old
     * one is invalidated.
     */
    val pager: Pager<Int, AlarmLog> = Pager(
        config = PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ),
        initialKey = 1
    ) {
        AlarmLogPagingSource(repository, AlarmTypeUtil.XIAOWEI_SMART_CONTROL_SCREEN_EQUIPMENT_DISCONNECTS, prjId)
    }
}
