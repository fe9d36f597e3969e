/*
 * Shows a fixed layout and creates its view model, which holds no state; no data is loaded or
 * observed.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.R

class AlarmLogFanAlarmFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments, so nothing is put in the fragment's arguments bundle.
         */
        fun newInstance() = AlarmLogFanAlarmFragment()
    }

    private lateinit var viewModel: AlarmLogFanAlarmViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alarm_log_fan_alarm, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment and assigned once the host activity exists, returning the same
        // instance after recreation.
        viewModel =
            ViewModelProvider(this).get(AlarmLogFanAlarmViewModel::class.java)

    }

}
