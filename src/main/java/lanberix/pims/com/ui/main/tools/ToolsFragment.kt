/*
 * Shows a tools screen whose buttons each open a separate activity. The binding is inflated in
 * onCreateView and kept in a field. onViewCreated then gets a view model and wires the clicks, so
 * initView depends on the binding already being set.
 */
package lanberix.pims.com.ui.main.tools

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.databinding.FragmentToolsBinding

class ToolsFragment : Fragment() {

    companion object {
        fun newInstance() = ToolsFragment()
    }

    private lateinit var viewModel: ToolsViewModel
    /**
     * This is set in onCreateView, and because it is lateinit, reading it before then throws.
     */
    private lateinit var binding:FragmentToolsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so the same instance is kept across
        // configuration changes while the fragment exists.
        viewModel = ViewModelProvider(this).get(ToolsViewModel::class.java)
        initView()
    }

    /**
     * This only registers listeners. Each one builds an explicit Intent from the fragment's
     * context and starts the matching activity with no extras.
     */
    fun initView() {
        binding.ConstructionPlan.setOnClickListener {
            startActivity(Intent(context,IntellSolution::class.java))
        }
        binding.deviceLibrary.setOnClickListener {
            startActivity(Intent(context,DeviceLibraryListActivity::class.java))
        }
        binding.manualInquiry.setOnClickListener {
            startActivity(Intent(context,ProductManualActivity::class.java))
        }
        binding.maintenanceInquiry.setOnClickListener {
            startActivity(Intent(context,InquiryMaintenance::class.java))
        }
        binding.projectFiling.setOnClickListener {
            startActivity(Intent(context,ProjectFillingActivity::class.java))
        }
        binding.aboutUs.setOnClickListener {
            startActivity(Intent(context,AboutUs::class.java))
        }
    }

}
