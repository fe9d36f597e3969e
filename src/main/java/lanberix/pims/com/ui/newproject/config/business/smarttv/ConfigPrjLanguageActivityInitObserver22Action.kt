/*
 * Stateless singleton action that only writes one debug log line, under the CreateGroupActivity
 * tag, reporting a failed language submission.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import android.util.Log

internal object ConfigPrjLanguageActivityInitObserver22Action : () -> Unit {

    override fun invoke() {
        logSubmitFailure()
    }

    private fun logSubmitFailure() {
        Log.d("CreateGroupActivity", "提交语言信息失败")
    }
}
