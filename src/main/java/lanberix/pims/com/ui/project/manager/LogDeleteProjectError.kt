/*
 * Logs at debug level a fixed delete-project failure message followed by the captured error's
 * detail text.
 */
package lanberix.pims.com.ui.project.manager

import android.util.Log

import lanberix.pims.com.data.bean.RequestErr

internal class LogDeleteProjectError(private val error: RequestErr) : () -> Unit {
    override fun invoke() {
        Log.d(
            "TelConfigActivity",
            "删除项目失败" + error.exceptionDataErrDetail
        )
    }
}
