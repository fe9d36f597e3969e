/*
 * Runs a search screen: text from an edit box or button is passed to SearchActivityViewModel,
 * whose LiveData decides whether the inputs are enabled and which page of a non-swipeable
 * ViewPager2 is shown. The pager's fragments come from viewModel.fragmentList. While page 1 is
 * shown, back returns to page 0 and cancels the running search instead of closing the screen. The
 * inputs are enabled again once a result or an error message arrives.
 */
package lanberix.pims.com.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivitySearchBinding
import lanberix.pims.com.ui.main.CollectionAdapter

class SearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchBinding

    private val viewModel: SearchActivityViewModel by viewModels {
        SearchActivityViewModel.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On page 1 this returns to page 0 and cancels the current search; on any other page it
        // closes the activity.
        binding.back.setOnClickListener {
            if (binding.viewPager.currentItem == 1) {
                viewModel.setCurViewPagerItem(0)
                viewModel.cancelCurSearch()
            } else {
                finish()
            }

        }
        binding.searchBtn.setOnClickListener {
            startSearch(binding.searchEdit.text.toString())
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val str = editable.toString()
            }
        })
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the search starts.
        binding.searchEdit.setOnEditorActionListener { textView, actionId, keyEvent ->
            Log.d(TAG, "actionId = " + actionId)
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch(binding.searchEdit.text.toString())
            }
            false
        }

        // Whenever the edit box gains focus, the pager switches to page 0.
        binding.searchEdit.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.viewPager.currentItem = 0
            }
        }

        // With swiping disabled, pages change only through curViewPageItem or the back handling
        // below.
        binding.viewPager.isUserInputEnabled = false
        val adapter = CollectionAdapter(this, viewModel.fragmentList)

        binding.viewPager.adapter = adapter

        // This observer and the next one only enable the inputs for non-null values; a null leaves
        // the inputs as isSearchEditEnable and isSearchBtnEnable last set them.
        viewModel.searchResult.observe(this) {
            if (it != null) {
                binding.searchEdit.isEnabled = true
                binding.searchBtn.isEnabled = true
            }
        }
        viewModel.searchErrMsg.observe(this) {
            if (it != null) {
                binding.searchEdit.isEnabled = true
                binding.searchBtn.isEnabled = true
            }
        }
        viewModel.isSearchEditEnable.observe(this) {
            binding.searchEdit.isEnabled = it
        }
        viewModel.isSearchBtnEnable.observe(this) {
            binding.searchBtn.isEnabled = it
        }
        viewModel.curViewPageItem.observe(this) {
            binding.viewPager.currentItem = it
        }
    }

    /**
     * Empty text shows a toast and starts no search; whitespace-only text is not empty, so it is
     * still searched.
     */
    private fun startSearch(str: String) {
        if (str.isEmpty()) {
            Toast.makeText(this, R.string.please_enter_search_content, Toast.LENGTH_SHORT).show()
            return
        }
        // This coroutine is tied to the ViewModel and survives configuration changes.
        viewModel.viewModelScope.launch {
            viewModel.startSearch(str)
        }
    }

    /**
     * Like binding.back, this returns early without calling super while page 1 is shown, so the
     * activity stays open.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem == 1) {
            viewModel.setCurViewPagerItem(0)
            viewModel.cancelCurSearch()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs on configuration changes, so only a finishing activity cancels a
        // running search.
        if (isFinishing) {
            viewModel.cancelCurSearch()
        }
    }

    companion object {
        const val TAG = "SearchActivity"
    }
}
