/*
 * Screen that collects a project, a contract number and an account, then submits them as a filing
 * record through AddFillingViewModel. On create it inflates the binding, registers on the default
 * EventBus, wires the click listeners and LiveData observers, and asks the view model for the
 * user's base info; that info's name and phone are cached in fields and read at submit time. The
 * project choice arrives as EventBus events, either a list to show in a selector dialog or a
 * chosen project that sets prjId and the name field. A non-negative success value posts a refresh
 * event and closes the screen, while request errors lead to an app restart or an error dialog.
 */
package lanberix.pims.com.ui.projectfilling

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.AddFilingObj
import lanberix.pims.com.data.bean.ProjectList
import lanberix.pims.com.databinding.ToolsAddFillingBinding
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class AddFilling : AppCompatActivity() {
    private val viewModel: AddFillingViewModel by viewModels()
    /**
     * Stays null until a SET_PROJRCT event arrives; the create handler treats null as "no project
     * picked".
     */
    var prjId:Int? = null
    lateinit  var binding: ToolsAddFillingBinding
    /**
     * Both creator fields are filled by the user-info observer; if that info has not arrived
     * before submit, empty strings are sent.
     */
    var CREATE_BY_NAME:String = ""
    var CREATE_BY_CONTACT:String = ""
    private var progressBarDialog: ProgressBarDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolsAddFillingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Registered here and unregistered in onDestroy, so events are only received while the
        // activity exists.
        EventBus.getDefault().register(this)
        initView()
        initObserver()

        //用户基本信息
        viewModel.requestUserBaseInfo()
    }

    /**
     * Runs on the main thread, so it can touch views. Event names must match exactly, spelling
     * included; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(carrier: FillingBusCarrier) {
        // 处理事件
        if (carrier.event.equals("SHOW_PROJRCT_LIST"))
        {
            carrier.projectItemDataList?.let { showProjectList(it) }
        }
        else if( carrier.event.equals("SET_PROJRCT"))
        {
            binding.prjName.setText(carrier.projectItemData?.NAME)
            Log.d("carrier",carrier.toString())
            binding.prjName.setTextColor(resources.getColor(R.color.text_black))


           // If projectItemData is null, prjId becomes null again and create will ask for a
           // selection.
           prjId = carrier.projectItemData?.ID
        }

    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(
            this@AddFilling,
            R.style.translucentBgDialog
        )
        binding.back.setOnClickListener { finish() }

        binding.prjName.setOnClickListener {

         // Reuses the view model's cached list when present; otherwise this branch only sends a
         // request and opens no dialog itself.
         if (viewModel.projectList!=null)
         {
             showProjectList(viewModel.projectList!!)
         }
            else
         {
             viewModel.request(
                 MyApplication.curUserId
             )
         }



         }
        binding.create.setOnClickListener {

        // Checks run in the order project, contract number, account; the first failure shows one
        // toast and stops the tap. TextUtils.isEmpty rejects "" but lets whitespace such as " "
        // through.
        if (prjId==null)
        {
            MethodUtil.showCenterToastDialogShort(
                this@AddFilling,
                R.string.pls_select
            )

            return@setOnClickListener
        }
            if (TextUtils.isEmpty(binding.ContractNumber.text.toString()))
            {
                MethodUtil.showCenterToastDialogShort(
                    this@AddFilling,
                    R.string.pls_enter_contract_number
                )

                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.ACC.text.toString()))
            {
                MethodUtil.showCenterToastDialogShort(
                    this@AddFilling,
                    R.string.pls_enter_business_representative
                )

                return@setOnClickListener
            }

            val contractNumber = binding.ContractNumber.text.toString()
            val acc = binding.ACC.text.toString()

            // For example, project 7 with contract "C-01" and account "abc" sends PROJECT_ID=7,
            // CONTRACT_NO="C-01", HANDLE_BY_ACCOUNT="abc" plus the current user id and the cached
            // name and phone.
            val addFilingObj = AddFilingObj(
                PROJECT_ID = prjId,
                CONTRACT_NO = contractNumber,
                CREATE_BY_ID = MyApplication.curUserId,
                CREATE_BY_NAME = CREATE_BY_NAME,
                CREATE_BY_CONTACT = CREATE_BY_CONTACT,
                HANDLE_BY_ACCOUNT = acc
            )

            viewModel.CreatFilling(addFilingObj)

        }
    }
    private fun initObserver() {
//是否显示进度
        viewModel.isShowProgressBar.observe(this) { b: Boolean? ->
            if (b == true) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
            }
        }
        //用户信息
        viewModel.userInfo.observe(this)
        {
            if (it!=null)
            {
                CREATE_BY_CONTACT = it.USER.PHONE.toString()
                CREATE_BY_NAME = it.USER.USERNAME.toString()
            }
        }

        //新建结果
        viewModel.success.observe(this)
        {
            // Zero counts as success; only negative values are ignored.
            if (it >=0)
            {
                MethodUtil.showSucCenterToastDialogShort(
                    this@AddFilling, R.string.add_suc
                ) {
                    // The refresh event is posted from the toast's callback, just before the
                    // screen finishes.
                    val carrier = FillingBusCarrier()

                    carrier.event="REFRESH_INTERFACE"

                    EventBus.getDefault().post(carrier);


                    finish()
                }
            }
        }
        viewModel.requestErr.observe( this)
        {
            if (it == null) return@observe

            it.let {

                var errTag = "CreateGroupActivity"

                Log.d(errTag, "1")

                // Authentication errors are checked first and restart the app, then exception
                // types; both return early. The two normal-error checks are not exclusive, so if
                // both fields are set, two dialogs are shown.
                if (it.authenticationValid != null) {

                    Log.d(errTag, "2")

                    MethodUtil.restartApp(this)
                    return@observe
                } else if (it.exceptionDataErrType != null) {

                    Log.d(errTag, "3")

                    //网络异常
                    MethodUtil.handleExceptionError(
                        this,
                        getString(R.string.submit_fail),
                        it.exceptionDataErrType,
                        it.exceptionDataErrDetail
                    ) {
                        Log.d(errTag, "数据获取失败")
                    }
                    return@observe
                }
                if (it.normalErrStrResId != null) {

                    Log.d(errTag, "4")

                    //接口返回异常状态码
                    MethodUtil.showErrPromptDialog(
                        this, getString(
                            R.string.submit_fail
                        ), getString(
                            R.string.failed_reason
                        ) + getString(it.normalErrStrResId!!)
                    )
                }
                if (it.normalErrMessage != null) {

                    Log.d(errTag, "5")

                    //接口返回异常状态码 并且msg 有值
                    MethodUtil.showErrPromptDialog(
                        this, getString(
                            R.string.submit_fail
                        ), getString(
                            R.string.failed_reason
                        ) + it.normalErrMessage
                    )
                }
            }

        }
    }
    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun showProjectList(list: List<ProjectList> ){
        // A new selector dialog is built on every call.
        val dialog = DialogProjectSelector(this,list,R.style.BottomSheetDialog)
        dialog.show()
    }

}
