/*
 * An empty ViewModel with no state, obtained by EurekaLogFragment.
 */
package lanberix.pims.com.ui.log

import androidx.lifecycle.ViewModel

class EurekaLogViewModel : ViewModel()
