/*
 * Shows the stored search history as a row of clickable text buttons. onViewCreated starts a
 * coroutine that collects the app DataStore's history string, splits it on SPLITTER into entries,
 * and replaces every child of historyGroup on each emission. Tapping a button passes its text to
 * startSearch on the activity-scoped SearchActivityViewModel, so the search runs in the view model
 * shared with the activity.
 */
package lanberix.pims.com.ui.search

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.model.DataStorePara
import lanberix.pims.com.databinding.FragmentSearchHistoryBinding

class SearchHistoryFragment : Fragment() {
    /**
     * Set in onCreateView; reading binding before then throws because of the non-null assertion.
     */
    private var _binding: FragmentSearchHistoryBinding? = null
    private val binding get() = _binding!!

    private val searchActivityViewModel: SearchActivityViewModel by activityViewModels()
    private val viewModel: SearchHistoryViewModel by viewModels()

    companion object {
        // Separates entries in the stored history string, so "a|**|b" gives the entries "a" and
        // "b".
        const val SPLITTER = "|**|"
        const val TAG = "SearchHistoryFragment"
        fun newInstance() = SearchHistoryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSearchHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it is cancelled when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getHistoryListFLow()
        }
    }

    // Rebuilds the history buttons every time the stored search history changes
    private suspend fun getHistoryListFLow() {
        MyApplication.getDataStore(context!!).data.map {
            // A missing key becomes an empty string, which produces no buttons.
            it[DataStorePara.SEARCH_HISTORY] ?: ""
        }.collect { nameStr ->
            Log.d(TAG, "nameStr = $nameStr")
            // Clearing first stops buttons from piling up across repeated emissions.
            binding.historyGroup.removeAllViews()

            getHistoryList(nameStr).forEach { history ->
                val tv = TextView(context)
                tv.isClickable = true
                tv.isFocusable = true
                tv.text = history
                tv.setPadding(20, 10, 20, 10)
                tv.setBackgroundResource(R.drawable.search_history_btn_bg)
                tv.setOnClickListener {
                    // The search runs in the activity view model's scope, so it is not cancelled
                    // along with this fragment's view.
                    searchActivityViewModel.viewModelScope.launch {
                        searchActivityViewModel.startSearch(history)
                    }
                }
                binding.historyGroup.addView(tv)
            }
        }
    }

    private fun getHistoryList(historyStr: String): List<String> {
        // An empty string yields one empty entry, so empty entries are dropped.
        return historyStr.split(SPLITTER).filter { it.isNotEmpty() }
    }
}
