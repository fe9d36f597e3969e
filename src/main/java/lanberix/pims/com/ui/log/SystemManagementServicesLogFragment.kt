/*
 * Shows the system management services log layout. newInstance builds the fragment with no
 * arguments, and onCreateView inflates the layout without attaching it to the container. Once the
 * host activity is created, the fragment gets its own ViewModel.
 */
package lanberix.pims.com.ui.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.R

class SystemManagementServicesLogFragment : Fragment() {

    companion object {
        fun newInstance() = SystemManagementServicesLogFragment()
    }

    private lateinit var viewModel: SystemManagementServicesLogViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_system_management_services_log, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it lasts as long as
        // the fragment's own ViewModelStore.
        viewModel = ViewModelProvider(this).get(SystemManagementServicesLogViewModel::class.java)
    }

}
