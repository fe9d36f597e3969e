/*
 * Builds the paging pipeline for on-line log entries of the given main board and server.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.DoorPlateLog

/**
 *  在线门禁板上下线日志数据加载

 */
class DoorPlateOnOffLineLogOnLineViewModel(
    private val mainBoardNumber: String,
    private val serverSn:String
) : ViewModel() {

    private val projectManagerRepository = ProjectManagerRepository()

    /**
     * Requests 100 entries per page, including the first load, starting from key 1, and fetches
     * ahead once 2 items remain.
     */
    val pager = Pager(
        config = PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ),
        initialKey = 1
    ) {
        // The Pager calls this lambda for a fresh source each time the data is invalidated.
        DoorPlateLogPagingSource(
            projectManagerRepository,
            msgType = DoorPlateMsgUtil.GO_ON_LINE,
            serverSn, mainBoardNumber
        )
    }
}
