/*
 * Shows a vertical device list: onCreateView inflates the view binding, then onViewCreated gives
 * devList a linear layout manager and a DeviceItemAdaptor whose item-click callback only shows a
 * short temporarily-unavailable toast.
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
import lanberix.pims.com.databinding.FragmentTelephoneDevListBinding

class TelephoneDevListFragment : Fragment() {

    companion object {
        fun newInstance() = TelephoneDevListFragment()
    }

    private val viewModel: TelphoneDevListViewModel by viewModels()
    private lateinit var binding: FragmentTelephoneDevListBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment framework; binding must be set
        // here because onViewCreated reads it next.
        binding= FragmentTelephoneDevListBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is not attached when its view is created.
        val adaptor= DeviceItemAdaptor(itemClickedListener = {
            Toast.makeText(context,R.string.temporarily_unavailable,Toast.LENGTH_SHORT).show()
        }, context!!)
        val manager= LinearLayoutManager(context)
        binding.devList.layoutManager=manager
        binding.devList.adapter=adaptor
    }
}
