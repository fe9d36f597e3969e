/*
 * Creates the three log fragments once per ViewModel, so they outlive configuration changes of the
 * activity.
 */
package lanberix.pims.com.ui.log

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class LogActivityViewModel : ViewModel() {
    val fragmentList: List<Fragment> = arrayListOf(
        AllLogFragment.newInstance(),
        EurekaLogFragment.newInstance(),
        SystemManagementServicesLogFragment.newInstance()
    )
}
