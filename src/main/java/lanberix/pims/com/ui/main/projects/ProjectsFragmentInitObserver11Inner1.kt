/*
 * Callback that logs the hosting-project failure, adding the request error's detail text, under
 * the TelConfigActivity tag.
 */
package lanberix.pims.com.ui.main.projects

import android.util.Log

import lanberix.pims.com.data.bean.RequestErr

class ProjectsFragmentInitObserver11Inner1 (private val error: RequestErr) : () -> Unit  {
    override fun invoke() {
        Log.d("TelConfigActivity", "托管项目失败"+error.exceptionDataErrDetail)


    }
}
