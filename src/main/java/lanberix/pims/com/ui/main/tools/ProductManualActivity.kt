/*
 * Shows a list of product manuals and opens the chosen manual's URL in another app. onCreate
 * inflates the binding, sets up the adapter and observers, and only then asks the view model for
 * the list. Three LiveData streams drive the screen. A loading flag shows or hides the spinner. An
 * error object chooses between restarting the app, showing an exception message or showing a
 * no-data tip. The product list is handed to the adapter.
 */
package lanberix.pims.com.ui.main.tools

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityProductManualBinding
import lanberix.pims.com.util.MethodUtil

class ProductManualActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProductManualBinding

    private lateinit var productManualListAdaptor:ProductManualListAdaptor

    private val viewModel: ProductManualViewModel by viewModels()

    companion object{
        const val TAG = "ProductManual"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductManualBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initObserver()
        viewModel.requestProductList()
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    private fun initView(){
        binding.back.setOnClickListener { finish() } //用户手册页面的返回按钮

        //事件[item的“查看”按钮被点击]
        productManualListAdaptor=ProductManualListAdaptor(this){
            Log.d(TAG, "点击了"+it.MANUAL_URL)
            // The intent carries only the manual URL, so the system picks whichever app handles
            // that URL's scheme.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.MANUAL_URL)))
        }

        //RecyclerView
        val manager= LinearLayoutManager(this)
        binding.manualList.layoutManager=manager
        binding.manualList.adapter=productManualListAdaptor
    }

    private fun initObserver(){
        viewModel.isShowProgressBar.observe(this, Observer {
            // A null value counts as not loading. INVISIBLE hides the spinner but keeps its space
            // in the layout.
            if(it==true) binding.loading.visibility=View.VISIBLE
            else binding.loading.visibility=View.INVISIBLE
        })

        viewModel.getProductListErr.observe(this, Observer {
            // Null emissions are ignored and leave the error tip as it is.
            if(it==null) return@Observer
            // The first non-null field wins. An error with both authenticationValid and
            // normalErrMessage set restarts the app, and one with all three null shows nothing.
            when{
                it.authenticationValid!=null-> MethodUtil.restartApp(this) //登录凭证失效
                it.exceptionDataErrType!=null->  {
                    //数据解析发生异常
                    MethodUtil.handleExceptionError(
                        this,
                        binding.errTip,
                        getString(R.string.data_get_failed_pls_exit),
                        it.exceptionDataErrType,
                        null
                    )
                }
                it.normalErrMessage!=null -> {
                    //未发生异常的数据错误, 例如服务端返回了错误提示信息
                    binding.errTip.visibility=View.VISIBLE
                    binding.errTip.text=getString(R.string.no_data)
                }
            }
        })

        viewModel.productList.observe(this, Observer {
            // A null list is ignored, so the adapter keeps showing its current rows.
            it?:return@Observer
            // submitList diffs the new list against the shown one using Product.diffCallback.
            productManualListAdaptor.submitList(it)
        })
    }
}
