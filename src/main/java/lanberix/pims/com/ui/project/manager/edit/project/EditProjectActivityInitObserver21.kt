/*
 * Error callback that only writes the detail of the failed request to the debug log, under a fixed
 * tag, and changes no state.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import android.util.Log
import lanberix.pims.com.data.bean.RequestErr

// 获取项目详情数据失败
class EditProjectActivityInitObserver21(private val error: RequestErr) : () -> Unit {
    override fun invoke() {
        Log.d("TelConfigActivity", "获取项目详情数据失败${error.exceptionDataErrDetail}")
    }
}
