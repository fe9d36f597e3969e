/*
 * Empty view model for the terminal disconnect screen; it holds nothing.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel

class AlarmLogTerminaDisconnectViewModel : ViewModel()
