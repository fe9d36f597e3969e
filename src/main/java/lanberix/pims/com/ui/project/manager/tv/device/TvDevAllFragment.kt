/*
 * Shows a vertical list of device items. onCreateView inflates the view-binding layout and stores
 * it in binding, then onViewCreated builds a DeviceItemAdaptor and attaches it to devList with a
 * linear layout manager. Tapping any item only shows a short toast with a fixed message.
 */
package lanberix.pims.com.ui.project.manager.tv.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentTvDevAllBinding
import lanberix.pims.com.ui.project.manager.device.manage.DeviceItemAdaptor

class TvDevAllFragment : Fragment() {

    companion object {
        fun newInstance() = TvDevAllFragment()
    }

    private val viewModel: TvDevAllViewModel by viewModels()

    /**
     * Lateinit and set in onCreateView, so onViewCreated relies on that call having run first.
     */
    private lateinit var binding: FragmentTvDevAllBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentTvDevAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adaptor = DeviceItemAdaptor(
            itemClickedListener = { item ->
                Toast.makeText(context, R.string.temporarily_unavailable, Toast.LENGTH_SHORT).show()
            },
            context = context!!)
        binding.devList.layoutManager = LinearLayoutManager(context)
        binding.devList.adapter = adaptor
    }

}
