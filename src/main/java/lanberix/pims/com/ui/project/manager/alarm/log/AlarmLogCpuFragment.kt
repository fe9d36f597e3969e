/*
 * A fragment that inflates the CPU alarm log layout and attaches an AlarmLogCpuViewModel, which
 * has no members.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.R

class AlarmLogCpuFragment : Fragment() {

    companion object {
        fun newInstance() = AlarmLogCpuFragment()
    }

    private lateinit var viewModel: AlarmLogCpuViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alarm_log_cpu, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is fetched after the view is inflated, using the default factory, which
        // relies on the view model's no-argument constructor.
        viewModel = ViewModelProvider(this).get(AlarmLogCpuViewModel::class.java)
    }

}
