/*
 * Declares an empty ViewModel subclass that holds no state and defines no methods.
 */
package lanberix.pims.com.ui.main.tools

import androidx.lifecycle.ViewModel

class DeviceLibraryViewModel : ViewModel() {
}
