/*
 * Creates the all, online and offline device fragments once per ViewModel, in the order the list
 * activity's tabs expect.
 */
package lanberix.pims.com.ui.project.manager.tv.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class TvDeviceListActivityViewModel:ViewModel() {

    val fragmentList: List<Fragment> = arrayListOf<Fragment>(TvDevAllFragment.newInstance(),TvDevOnlineFragment.newInstance(),TvDevOfflineFragment.newInstance())
}
