/*
 * Inflates the ONU list layout and creates a view model scoped to this fragment once its activity
 * exists. A project id given to the secondary constructor is stored in the arguments bundle, so it
 * is still there after the framework recreates the fragment through the no-argument constructor.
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

/**
 * @Description:      Onu设备Backup及更换
 */
class OnuListFragment() : Fragment() {
    constructor(prjId: Int) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was built
     * without a bundle.
     */
    private val projectId get() = requireArguments().getInt("PROJECT_ID")

    companion object {
        const val TAG = "OunListFragment"

    }

    private lateinit var viewModel: OnuListViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onu_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(OnuListViewModel::class.java)
        //TODO use the ViewModel
    }

}
