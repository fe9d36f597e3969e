/*
 * Loads the product list for the product-manual screen and exposes it through LiveData.
 * requestProductList starts a coroutine in viewModelScope, raises the progress flag, and asks
 * ToolsRepository for products. It then parses the JSON response into a list of Product and
 * publishes either the list or a RequestErr, and finally lowers the flag. The UI observes
 * isShowProgressBar, productList and getProductListErr, and each of them is written only from this
 * coroutine.
 */
package lanberix.pims.com.ui.main.tools

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lanberix.pims.com.data.ToolsRepository
import lanberix.pims.com.data.bean.Product
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.util.MethodUtil

class ProductManualViewModel : ViewModel() {
    companion object {
        const val TAG = "ProductManual"
    }
    private val toolsRepository = ToolsRepository()

    private val _progressBar = MutableLiveData(false)
    private val _getProductListErr = MutableLiveData<RequestErr>()
    val getProductListErr: LiveData<RequestErr> = _getProductListErr

    private val _productList = MutableLiveData<List<Product>>()
    val productList: LiveData<List<Product>> = _productList

    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    fun requestProductList() {
        viewModelScope.launch {
            _progressBar.value = true
            // The search keys are always empty in this call.
            val result = toolsRepository.getProductList(searchKeys = "")
            if (result.isSuc) {
                val responseStr = result.responseResultStr
                val jsonParseResult = MethodUtil.parseJson<List<Product>>(responseStr)
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    val productList = jsonParseResult.result
                    Log.d(TAG, "产品列表 = $productList")
                    // The !! turns a parse that reports success but holds a null result into a
                    // thrown exception rather than a posted null list.
                    _productList.value = productList!!
                } else {
                    // JSON failures go into the same error LiveData as transport failures, so
                    // observers handle both in one place.
                    MethodUtil.checkJsonParseErrOrNormalError(jsonParseResult, _getProductListErr)
                }
            } else {
                MethodUtil.handleResponseFail(result, _getProductListErr)
            }
            // This line runs after the success branch and both error branches, so the spinner is
            // hidden whichever path ran.
            _progressBar.value = false
        }
    }
}
