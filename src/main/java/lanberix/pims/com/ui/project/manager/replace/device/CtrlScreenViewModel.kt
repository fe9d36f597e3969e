/*
 * Holds no state or methods; CtrlScreenFragment obtains it through ViewModelProvider.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import androidx.lifecycle.ViewModel

class CtrlScreenViewModel : ViewModel() {

}
