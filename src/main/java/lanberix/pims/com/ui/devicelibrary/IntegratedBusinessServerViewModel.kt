/*
 * Builds two Paging 3 pagers that share one ToolsRepository and request 100 items per page,
 * starting at key 1. They differ only in the second argument given to DeviceLibraryPagingSource: 0
 * for serverDevPager and 1 for tvDevPager. isShowProgressBar exposes a private flag, which starts
 * false, as read-only.
 */
package lanberix.pims.com.ui.devicelibrary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.bean.ToolsDeviceList
import lanberix.pims.com.ui.main.tools.ToolsRepository

class IntegratedBusinessServerViewModel : ViewModel() {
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
        // Pager calls this factory on every refresh, and a PagingSource cannot be reused after it
        // is invalidated, so each call builds a new one.
        DeviceLibraryPagingSource(reponsitory, 0)
    }

    val tvDevPager = Pager(
        config = PagingConfig(
            pageSize = 100, // 每页加载的数据数量
            prefetchDistance = 2, // 与用户可见内容的距离
            initialLoadSize = 100 // 初始加载的数据量，默认为 pageSize * 3
        ),
        initialKey = 1
    ) {
        DeviceLibraryPagingSource(reponsitory, 1)
    }

    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar


    companion object {
        const val TAG = "IntegratedBusinessServerViewModel"
    }
}
