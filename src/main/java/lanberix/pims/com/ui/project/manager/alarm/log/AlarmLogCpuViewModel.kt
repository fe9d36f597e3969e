/*
 * Empty view model that backs the CPU alarm log fragment.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel

class AlarmLogCpuViewModel : ViewModel() {
}
