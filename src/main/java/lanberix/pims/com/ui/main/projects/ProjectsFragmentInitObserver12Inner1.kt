/*
 * Callback that logs the hand-over failure, adding the request error's detail text, under the
 * TelConfigActivity tag.
 */
package lanberix.pims.com.ui.main.projects

import android.util.Log

import lanberix.pims.com.data.bean.RequestErr

class ProjectsFragmentInitObserver12Inner1(private val error: RequestErr) : () -> Unit  {

    override fun invoke() {
        Log.d("TelConfigActivity", "移交失败"+error.exceptionDataErrDetail)

    }
}
