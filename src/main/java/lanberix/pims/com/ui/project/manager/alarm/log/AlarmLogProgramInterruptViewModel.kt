/*
 * Holds a pager for one project's program-interruption alarm logs, loading 100 items per page from
 * page key 1.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.AlarmLogRepository
import lanberix.pims.com.data.bean.AlarmLog

class AlarmLogProgramInterruptViewModel(
    private val prjId:Long
):
    ViewModel() {
    val repository: AlarmLogRepository = AlarmLogRepository()
    val pager = Pager<Int, AlarmLog>(
        config = PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ),
        initialKey = 1
    ) {
        // Paging calls this lambda for each new paging source it needs.
        AlarmLogPagingSource(repository,
            AlarmTypeUtil.PROGRAM_INTERRUPTION,prjId)
    }
    companion object {
        const val TAG: String = "AlarmLogAllViewModel"
    }
}
