package lanberix.pims.com.ui.project.manager.tv.device

import androidx.lifecycle.ViewModel

/**
 * Holds no state or methods; TvDevOnlineFragment obtains it through viewModels().
 */
class TvDevOnlineViewModel : ViewModel() {

}
