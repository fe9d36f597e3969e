/*
 * Builds the TV list screen like the telephone list: onCreateView inflates the view binding, and
 * onViewCreated gives devList a linear layout manager plus a DeviceItemAdaptor whose click
 * callback just shows a short toast.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentTvListBinding

class TvListFragment : Fragment() {

    companion object {
        fun newInstance() = TvListFragment()
    }

    private val viewModel: TvListViewModel by viewModels()
    private lateinit var binding:FragmentTvListBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here (false); the fragment framework adds it to the container.
        binding= FragmentTvListBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws an exception if the fragment is detached at this point.
        val adaptor= DeviceItemAdaptor(itemClickedListener = {
            Toast.makeText(context,R.string.temporarily_unavailable,Toast.LENGTH_SHORT).show()
        }, context!!)
        val manager= LinearLayoutManager(context)
        binding.devList.layoutManager=manager
        binding.devList.adapter=adaptor
    }
}
