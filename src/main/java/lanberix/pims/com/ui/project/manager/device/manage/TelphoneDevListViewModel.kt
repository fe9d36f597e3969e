/*
 * Holds no state; TelephoneDevListFragment obtains it through viewModels().
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel

class TelphoneDevListViewModel : ViewModel()
