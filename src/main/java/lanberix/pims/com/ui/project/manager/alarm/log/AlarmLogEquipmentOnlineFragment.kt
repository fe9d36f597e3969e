/*
 * Shows a fixed layout and creates its view model, which holds no state; nothing is loaded or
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

class AlarmLogEquipmentOnlineFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment carries nothing in its arguments bundle.
         */
        fun newInstance() = AlarmLogEquipmentOnlineFragment()
    }

    private lateinit var viewModel: AlarmLogEquipmentOnlineViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alarm_log_euqipment_online, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same instance comes back after recreation; it is
        // assigned once the host activity has been created.
        viewModel =
            ViewModelProvider(this).get(AlarmLogEquipmentOnlineViewModel::class.java)

    }

}
