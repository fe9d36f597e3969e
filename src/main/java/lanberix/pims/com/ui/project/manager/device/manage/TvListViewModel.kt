/*
 * Holds no state or logic; TvListFragment gets it through viewModels().
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel

class TvListViewModel : ViewModel()
