/*
 * Callback that logs the delete-project failure, adding the request error's detail text, under the
 * TelConfigActivity tag.
 */
package lanberix.pims.com.ui.main.projects

import android.util.Log

import lanberix.pims.com.data.bean.RequestErr

class ProjectsFragmentInitObserver14Inner1(private val error: RequestErr) : () -> Unit  {

    override fun invoke() {
        Log.d("TelConfigActivity", "删除项目失败" + error.exceptionDataErrDetail)

    }
}
