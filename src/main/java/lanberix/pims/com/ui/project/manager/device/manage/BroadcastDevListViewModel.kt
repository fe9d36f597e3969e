/*
 * An empty view model that the broadcast device list fragment obtains once per fragment instance.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel

class BroadcastDevListViewModel : ViewModel()
