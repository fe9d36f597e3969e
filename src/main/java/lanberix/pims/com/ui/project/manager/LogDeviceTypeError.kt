/*
 * Logs at debug level a fixed device-type-fetch failure message followed by the captured error's
 * detail text.
 */
package lanberix.pims.com.ui.project.manager

import android.util.Log

import lanberix.pims.com.data.bean.RequestErr

internal class LogDeviceTypeError(private val error: RequestErr) :
    () -> Unit {
    override fun invoke() {
        Log.d(
            "TelConfigActivity",
            "获取设备类型信息失败" + error.exceptionDataErrDetail
        )
    }
}
