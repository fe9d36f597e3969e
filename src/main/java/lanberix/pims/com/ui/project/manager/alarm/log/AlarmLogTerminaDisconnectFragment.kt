/*
 * Inflates a fixed layout for the terminal disconnect alarm log. It gets a view model scoped to
 * this fragment once the host activity is created. That view model holds no state, so the screen
 * loads no data, and newInstance just calls the no-argument constructor with no arguments.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.R

class AlarmLogTerminaDisconnectFragment : Fragment() {

    companion object {
        fun newInstance() = AlarmLogTerminaDisconnectFragment()
    }

    private lateinit var viewModel: AlarmLogTerminaDisconnectViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_alarm_log_termina_disconnect, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AlarmLogTerminaDisconnectViewModel::class.java)
    }

}
