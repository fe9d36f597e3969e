/*
 * Callback that logs the failure to fetch device type information, adding the request error's
 * detail, under ProjectsFragment.
 */
package lanberix.pims.com.ui.main.projects

import android.util.Log

import lanberix.pims.com.data.bean.RequestErr

class ProjectsFragmentInitObserver17Inner1(private val error: RequestErr)  : () -> Unit {
    override fun invoke() {
        Log.d("ProjectsFragment", "获取设备类型信息失败" + error.exceptionDataErrDetail)

    }
}
