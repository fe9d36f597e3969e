/*
 * An empty ViewModel that the system management services log fragment requests for itself.
 */
package lanberix.pims.com.ui.log

import androidx.lifecycle.ViewModel

class SystemManagementServicesLogViewModel : ViewModel() {
}
