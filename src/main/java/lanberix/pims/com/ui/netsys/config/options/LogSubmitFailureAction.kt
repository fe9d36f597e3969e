/*
 * Debug-logs the error detail of a failed submission as a deferred no-argument callback, tagged
 * CreateGroupActivity.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.util.Log

import lanberix.pims.com.data.bean.RequestErr

/**
 *  记录提交数据失败日志
 */
internal class LogSubmitFailureAction(private val error:RequestErr) : () -> Unit {
    override fun invoke() {
        Log.d("CreateGroupActivity", "提交失败${error.exceptionDataErrDetail}")
    }
}
