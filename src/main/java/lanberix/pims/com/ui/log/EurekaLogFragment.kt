/*
 * Shows the Eureka log screen by inflating fragment_eureka_log and obtaining an EurekaLogViewModel
 * scoped to this fragment; no views are bound to the model.
 */
package lanberix.pims.com.ui.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.R

class EurekaLogFragment : Fragment() {

    companion object {
        fun newInstance() = EurekaLogFragment()
    }

    private lateinit var viewModel: EurekaLogViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view to the container.
        return inflater.inflate(R.layout.fragment_eureka_log, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The model is tied to this fragment and survives configuration changes; the lateinit
        // field cannot be read before this call.
        viewModel = ViewModelProvider(this).get(EurekaLogViewModel::class.java)
    }

}
