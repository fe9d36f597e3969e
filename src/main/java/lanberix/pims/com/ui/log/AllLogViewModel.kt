/*
 * An empty ViewModel with no state, obtained by AllLogFragment.
 */
package lanberix.pims.com.ui.log

import androidx.lifecycle.ViewModel

class AllLogViewModel : ViewModel()
