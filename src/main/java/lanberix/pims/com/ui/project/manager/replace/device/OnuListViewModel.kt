package lanberix.pims.com.ui.project.manager.replace.device

import androidx.lifecycle.ViewModel

/**
 * Holds no state; each OnuListFragment obtains its own instance through ViewModelProvider.
 */
class OnuListViewModel : ViewModel() {

    // TODO: Implement the ViewModel
}
