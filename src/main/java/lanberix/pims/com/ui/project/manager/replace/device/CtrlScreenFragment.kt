/*
 * Shows the fragment_ctrl_screen layout for one project, whose id travels in the arguments bundle,
 * and obtains a CtrlScreenViewModel once the host activity has been created.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.R

class CtrlScreenFragment() : Fragment() {
    /**
     * Storing the id in arguments rather than a field lets it survive recreation, when the
     * framework rebuilds the fragment through the no-argument constructor and restores the bundle.
     */
    constructor(prjId: Int) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }

    private var viewModel: CtrlScreenViewModel? = null

    //所属项目的id
    private val projectId get() = requireArguments().getInt("PROJECT_ID")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ctrl_screen, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(CtrlScreenViewModel::class.java)
    }
    companion object {
        const val TAG = "CtrlScreenFragment"
    }
}
