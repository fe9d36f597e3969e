/*
 * Holds the paging pipeline for a door plate's full on/off-line log list, scoped to one main board
 * number and server serial number. The view model builds the pager once, and the fragment collects
 * its flow.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.DoorPlateLog

class DoorPlateOnOffLineLogAllViewModel(
    private val mainBoardNumber: String,
    private val serverSn: String
) : ViewModel() {

    private val projectManagerRepository = ProjectManagerRepository()

    /**
     * Paging starts at key 1. The lambda is a factory, so Paging calls it again for a fresh source
     * on each refresh or invalidation. Null is passed where the offline model passes
     * DoorPlateMsgUtil.GO_OFF_LINE.
     */
    val pager = Pager(
        PagingConfig(
            pageSize = 100,               // 每頁載入 100 筆資料
            prefetchDistance = 2,       // 距離末端 2 筆時開始加載
            initialLoadSize = 100       // 初始加載 100 筆資料
        ),
        1
    ) {
        DoorPlateLogPagingSource(projectManagerRepository, null, serverSn, mainBoardNumber)  // 這裡傳入 mainBoardNumber
    }
}
