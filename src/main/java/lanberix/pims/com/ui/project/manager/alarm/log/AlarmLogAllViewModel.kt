/*
 * Builds the paging pipeline for one project's alarm log, with a pager whose factory creates a new
 * AlarmLogPagingSource over the shared repository.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.AlarmLogRepository
import lanberix.pims.com.data.bean.AlarmLog

class AlarmLogAllViewModel(private val prjId: Long) : ViewModel() {

    companion object{
        const val TAG = "AlarmLogAllViewModel"
    }
    val repository = AlarmLogRepository()


    /**
     * Paging starts at key 1 and loads 100 items per page, the first load included.
     */
    val pager = Pager(
        config = PagingConfig(
            pageSize = 100,
            prefetchDistance = 2, // 距离底部还有两个item的时候就开始预加载
            initialLoadSize = 100
        ),
        initialKey = 1
    ) {
        AlarmLogPagingSource(repository, null, prjId)
    }

}
