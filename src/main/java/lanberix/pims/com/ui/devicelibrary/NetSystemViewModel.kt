/*
 * Exposes one Paging 3 pager backed by its own ToolsRepository. Each refresh builds a new
 * DeviceLibraryPagingSource with argument 0, asking for 100 items per page from key 1. A read-only
 * progress flag, which starts false, is exposed alongside it.
 */
package lanberix.pims.com.ui.devicelibrary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.bean.ToolsDeviceList
import lanberix.pims.com.ui.main.tools.ToolsRepository

class NetSystemViewModel : ViewModel() {
    private val _progressBar = MutableLiveData(false)
    val reponsitory = ToolsRepository()

    val serverDevPager = Pager(
        config = PagingConfig(
            pageSize = 100, // 每页加载的数据数量
            prefetchDistance = 2, // 与用户可见内容的距离
            initialLoadSize = 100 // 初始加载的数据量，默认为 pageSize * 3
        ),
        initialKey = 1
    ) {
        DeviceLibraryPagingSource(reponsitory, 0)
    }

    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar


    companion object {
        const val TAG = "IntegratedBusinessServerViewModel"
    }
}
