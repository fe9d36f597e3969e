package lanberix.pims.com.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import lanberix.pims.com.R
import lanberix.pims.com.data.SearchRepository
import lanberix.pims.com.databinding.FragmentSearchResultBinding

/**
 * Page 1 of SearchActivity: shows the loading state, the result text and the error of the search
 * held by the activity's SearchActivityViewModel.
 */
class SearchResultFragment : Fragment() {
    private var _binding: FragmentSearchResultBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val searchActivityViewModel: SearchActivityViewModel by activityViewModels()

    companion object {
        const val TAG = "SearchResultFragment"
        fun newInstance() = SearchResultFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchActivityViewModel.isLoadingShow.observe(viewLifecycleOwner) { isShow ->
            binding.loading.visibility = if (isShow) View.VISIBLE else View.GONE
            // A new search clears the text of the previous one.
            if (isShow) {
                binding.errMsg.text = ""
            }
        }
        searchActivityViewModel.searchResult.observe(viewLifecycleOwner) { result ->
            binding.errMsg.text = when (result.responseRet) {
                SearchRepository.NO_REQUEST_DATA -> getString(R.string.no_data)
                SearchRepository.RESPONSE_FAIL -> getString(R.string.server_err)
                else -> result.responseRet
            }
        }
        // The view model posts "" after a successful search, which leaves the result text shown.
        searchActivityViewModel.searchErrMsg.observe(viewLifecycleOwner) { errMsg ->
            if (!errMsg.isNullOrEmpty()) {
                binding.errMsg.text = errMsg
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
