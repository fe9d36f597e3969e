/*
 * Holds the paging setup for one project's server device restart alarms, so it survives
 * configuration changes.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.AlarmLogRepository

class AlarmLogServerDevRestartViewModel(private val prjId:Long) : ViewModel() {

    companion object{
        const val TAG = "AlarmLogServerDevRestartViewModel"
    }

    val repository = AlarmLogRepository()

    // category 4: server device restart alarms
    val pager = Pager(PagingConfig(pageSize = 100,prefetchDistance = 2, initialLoadSize = 100), initialKey = 1){
        AlarmLogPagingSource(this.repository, AlarmTypeUtil.SERVER_DEVICE_RESTART, prjId)
    }

}
