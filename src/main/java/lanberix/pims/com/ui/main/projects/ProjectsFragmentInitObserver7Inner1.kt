/*
 * Callback that logs the rename-project failure, adding the request error's detail text, under the
 * ProjectsFragment tag.
 */
package lanberix.pims.com.ui.main.projects

import android.util.Log

import lanberix.pims.com.data.bean.RequestErr

class ProjectsFragmentInitObserver7Inner1(private val error: RequestErr) : () -> Unit  {

    override fun invoke() {
        Log.d("ProjectsFragment", "重命名项目失败" + error.exceptionDataErrDetail)

    }
}
