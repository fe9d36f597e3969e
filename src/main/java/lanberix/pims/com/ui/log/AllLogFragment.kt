/*
 * Shows the all-log screen by inflating fragment_all_log and obtaining an AllLogViewModel scoped
 * to this fragment; no views are bound to the model.
 */
package lanberix.pims.com.ui.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.R

class AllLogFragment : Fragment() {

    companion object {
        fun newInstance() = AllLogFragment()
    }

    private lateinit var viewModel: AllLogViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_all_log, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to this fragment keeps the model across configuration changes; viewModel can
        // only be read after this runs.
        viewModel = ViewModelProvider(this).get(AllLogViewModel::class.java)
    }

}
