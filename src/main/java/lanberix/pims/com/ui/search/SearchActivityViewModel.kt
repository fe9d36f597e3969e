/*
 * Holds the search screen's state as LiveData and runs searches through SearchRepository.
 * startSearch locks the input, shows loading and moves the pager to the result page, then
 * publishes the result or an error text and saves the key to history. Pager indices in
 * curViewPageItem are positions in fragmentList.
 */
package lanberix.pims.com.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.Result
import lanberix.pims.com.data.SearchRepository
import lanberix.pims.com.data.model.SearchResult

class SearchActivityViewModel(private val repository: SearchRepository): ViewModel() {

    /**
     * Order matters: index 0 is the history page and index 1 the result page, which startSearch
     * selects by number.
     */
    val fragmentList = ArrayList<Fragment>().apply {
        add(SearchHistoryFragment.newInstance())
        add(SearchResultFragment.newInstance())
    }

    private val _searchResult = MutableLiveData<SearchResult>()
    val searchResult : LiveData<SearchResult> = _searchResult

    private val _searchErrMsg = MutableLiveData<String>()
    val searchErrMsg: LiveData<String> = _searchErrMsg

    private val _isLoadingShow = MutableLiveData<Boolean>()
    val isLoadingShow: LiveData<Boolean> = _isLoadingShow

    private val _isSearchEditEnable = MutableLiveData<Boolean>()
    val isSearchEditEnable: LiveData<Boolean> = _isSearchEditEnable

    private val _isSearchBtnEnable = MutableLiveData<Boolean>()
    val isSearchBtnEnable: LiveData<Boolean> = _isSearchBtnEnable

    private val _curViewPageItem = MutableLiveData<Int>()
    val curViewPageItem: LiveData<Int> = _curViewPageItem

    /**
     * Sets LiveData.value, which must happen on the main thread, so call this from a main-thread
     * coroutine. The key is saved to history after the load returns, whether it succeeded or
     * failed.
     */
    suspend fun startSearch(key: String) {
        _isLoadingShow.value = true
        _isSearchEditEnable.value = false
        _isSearchBtnEnable.value = false
        _curViewPageItem.value = 1
        val result = repository.loadSearchResult()
        if (result is Result.Success) {
            _searchResult.value = result.data
            _searchErrMsg.value = ""
            _isLoadingShow.value = false
        } else if (result is Result.Error){
            // An exception with a null message falls back to its toString text, so observers still
            // get a non-null string.
            _searchErrMsg.value = result.exception.message ?: result.exception.toString()
            _isLoadingShow.value = false
        }
        repository.saveSearchHistory(key)
    }

    fun setCurViewPagerItem(index: Int) {
        _curViewPageItem.value = index
    }
    
    fun cancelCurSearch() {
        repository.cancelCurSearch()
    }

    companion object {
        val Factory: ViewModelProvider.Factory = object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Get the Application object from extras
                val application = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                return SearchActivityViewModel(SearchRepository(MyApplication.getDataStore(application))) as T
            }
        }
    }
}
