/*
 * Error callback that only logs the failed submit's detail at debug level and changes no state.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import android.util.Log
import lanberix.pims.com.data.bean.RequestErr

// 提交失败
class EditProjectActivityInitObserver61(private val error: RequestErr) : () -> Unit {
    override fun invoke() {
        Log.d("TelConfigActivity", "提交失败${error.exceptionDataErrDetail}")
    }
}
