package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.DoorPlateLog

class DoorPlateOnOffLineLogOffLineViewModel(
    private val mainBoardNumber: String,
    private val serverSn: String
) : ViewModel() {

    private val projectManagerRepository = ProjectManagerRepository()

    val pager = Pager(
        PagingConfig(
            pageSize = 100,               // 每頁載入 100 筆資料
            prefetchDistance = 2,       // 距離末端 2 筆時開始加載
            initialLoadSize = 100       // 初始加載 100 筆資料
        ),
        1
    ) {
        // GO_OFF_LINE is passed where the all-log model passes null. The paging setup is otherwise
        // identical, starting at page key 1.
        DoorPlateLogPagingSource(projectManagerRepository, DoorPlateMsgUtil.GO_OFF_LINE, serverSn, mainBoardNumber)  // 這裡傳入 mainBoardNumber
    }
}
