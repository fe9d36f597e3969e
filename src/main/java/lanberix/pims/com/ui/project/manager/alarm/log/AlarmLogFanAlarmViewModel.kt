/*
 * A view model with no fields or methods, holding nothing.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel

class AlarmLogFanAlarmViewModel : ViewModel() {

}
