/*
 * Empty view model scoped to SearchHistoryFragment, declaring no state or methods.
 */
package lanberix.pims.com.ui.search

import androidx.lifecycle.ViewModel

class SearchHistoryViewModel : ViewModel()
