/*
 * An empty view model with no state, obtained by ToolsFragment.
 */
package lanberix.pims.com.ui.main.tools

import androidx.lifecycle.ViewModel

class ToolsViewModel : ViewModel()
