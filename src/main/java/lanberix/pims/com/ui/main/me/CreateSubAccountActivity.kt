/*
 * Shows a form for creating a sub-account, checks each field in turn and submits it through
 * CreateSubAccountViewModel. onCreate binds the layout, wires the click listeners, subscribes to
 * the view model's LiveData and then asks for the current user's role list, which feeds the role
 * picker. The chosen role id is kept in curRoleId and read when Add is pressed. Progress, failure
 * and success come back as LiveData and are shown as dialogs; each dialog field holds at most one
 * live dialog, because the previous one is dismissed before it is replaced.
 */
package lanberix.pims.com.ui.main.me

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.AddSubAccountPostObj
import lanberix.pims.com.databinding.ActivityCreateSubAccountBinding
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class CreateSubAccountActivity: AppCompatActivity() {
    companion object {
        const val TAG="CreateSubAccount"
    }
    lateinit var binding: ActivityCreateSubAccountBinding
    private val viewModel: CreateSubAccountViewModel by viewModels()
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Passed only to the error dialogs as the handler they are given.
     */
    private val errHandler= @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()){}
    private var errDialog: Dialog? = null
    /**
     * Field initialisers run while the activity is being constructed, so Looper.myLooper() must be
     * non-null at that moment or the !! throws.
     */
    private val handler= @SuppressLint("HandlerLeak")
    object : Handler(Looper.myLooper()!!){}
    private var sucDialog: Dialog? = null
    /**
     * Holds the current validation toast so a newer prompt can close the older one instead of
     * stacking them.
     */
    private var toastDialog: Dialog? = null
    /**
     * Stays null until a role is picked in the list dialog; the Add handler refuses to submit
     * while it is null.
     */
    internal var curRoleId :Int ?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateSubAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners and observers are set up before the request starts, so its progress and
        // results reach observers that are already registered.
        initView()
        initObserver()
        viewModel.requestRoleList(MyApplication.curUserId)
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener {
           finish()
        }

        binding.selectRole.setOnClickListener {
            // If the role list has not arrived yet, or failed, roleList is null and tapping the
            // selector does nothing.
            viewModel.roleList?.apply{
                // Each role becomes an (ID, NAME) pair; the dialog hands the chosen pair back as
                // id and name.
                val list=map { item-> Pair(item.ID,item.NAME) }
                CommonListDialog(this@CreateSubAccountActivity,R.style.BottomSheetDialog,
                    getString(R.string.role),
                    list){ id, name ->
                    curRoleId=id
                    binding.selectRole.text=name
                    // The text colour changes from the hint colour to black to show that a real
                    // selection was made.
                    binding.selectRole.setTextColor(ContextCompat.getColor(this@CreateSubAccountActivity, R.color.text_black))
                }.show()
            }
        }

        binding.add.setOnClickListener {
            // Checks run in a fixed order (account, name, password, phone, role, email) and stop
            // at the first failure, so the user sees only one prompt at a time; an empty field
            // gets its own message before its format is checked.
            if (TextUtils.isEmpty(binding.accountName.text.toString())) {
                if(toastDialog!=null){
                    toastDialog?.dismiss()
                }
                toastDialog= MethodUtil.showCenterToastDialogShort(this,R.string.pls_enter_your_account,handler)
                return@setOnClickListener
            }
            if(!MethodUtil.isValidAccount(binding.accountName.text.toString())){
                if(toastDialog!=null){
                    toastDialog?.dismiss()
                }
                toastDialog= MethodUtil.showCenterToastDialogShort(this,R.string.account_format_err_tip,handler)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.userName.text.toString())) {
                if(toastDialog!=null){
                    toastDialog?.dismiss()
                }
                toastDialog= MethodUtil.showCenterToastDialogShort(this,R.string.pls_input_your_name,handler)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.pwd.text.toString())) {
                if(toastDialog!=null){
                    toastDialog?.dismiss()
                }
                toastDialog= MethodUtil.showCenterToastDialogShort(this,R.string.pls_set_pwd,handler)
                return@setOnClickListener
            }
            if(!MethodUtil.validatePassword(binding.pwd.text.toString())){
                if(toastDialog!=null){
                    toastDialog?.dismiss()
                }
                toastDialog= MethodUtil.showCenterToastDialogShort(this,R.string.pwd_format_tip,handler)
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.phone.text.toString())){
                if(toastDialog!=null){
                    toastDialog?.dismiss()
                }
                toastDialog= MethodUtil.showCenterToastDialogShort(this,R.string.input_phone_number_tip,handler)
                return@setOnClickListener
            }
            if(!MethodUtil.isValidChineseMobileNumber(binding.phone.text.toString())){
                if(toastDialog!=null){
                    toastDialog?.dismiss()
                }
                toastDialog= MethodUtil.showCenterToastDialogShort(this,R.string.phone_number_format_wrong,handler)
                return@setOnClickListener
            }
            // The role check sits between phone and email, so a missing role is reported only
            // after the fields above it pass.
            if(curRoleId== null){
                if(toastDialog!=null){
                    toastDialog?.dismiss()
                }
                toastDialog= MethodUtil.showCenterToastDialogShort(this,
                    getString(R.string.pls_select) + getString(R.string.role),handler)
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.email.text.toString())){
                if(toastDialog!=null){
                    toastDialog?.dismiss()
                }
                toastDialog= MethodUtil.showCenterToastDialogShort(this,R.string.pls_input_email_address,handler)
                return@setOnClickListener
            }
            if(!MethodUtil.isValidEmail(binding.email.text.toString())){
                if(toastDialog!=null){
                    toastDialog?.dismiss()
                }
                toastDialog= MethodUtil.showCenterToastDialogShort(this,R.string.email_format_error,handler)
                return@setOnClickListener
            }
            // The arguments are positional: account, password, user name, phone, current user id,
            // role id, email.
            val obj=AddSubAccountPostObj(binding.accountName.text.toString(),binding.pwd.text.toString(),binding.userName.text.toString(),
            binding.phone.text.toString(),MyApplication.curUserId,curRoleId!!,binding.email.text.toString())
            // The view model reports the outcome through isShowProgressBar, addSubAccountErr and
            // addSubAccountSuc, which initObserver handles.
            viewModel.addSubAccount(obj)
        }
    }

    private fun initObserver() {
        // The progress dialog follows the view model's flag, being shown on true and dismissed on
        // false.
        viewModel.isShowProgressBar.observe(this) { show ->
            if (show) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }
        viewModel.addSubAccountErr.observe(this){err->
            run {
                // A null error value carries nothing to show and is ignored.
                if (err == null){
                    return@observe
                }
                // The branches are checked in priority order: authentication problems restart the
                // app, then exception data, then a string resource; the first two return at once.
                if (err.authenticationValid != null){
                    MethodUtil.restartApp(this)
                    return@observe
                }else if (err.exceptionDataErrType != null){
                    if(errDialog != null)
                        errDialog!!.dismiss()
                    errDialog = MethodUtil.handleExceptionError(this,
                        getString(R.string.add)+getString(R.string.failed),
                        err.exceptionDataErrType,
                        err.exceptionDataErrDetail,
                        errHandler) {
                        Log.d(TAG,"获取项目详情数据失败"+err.exceptionDataErrDetail)
                    }
                    return@observe
                }else if (err.normalErrStrResId != null){
                    if(errDialog != null)
                        errDialog!!.dismiss()
                    errDialog = MethodUtil.showErrPromptDialog(this,
                        getString(R.string.add)+getString(R.string.failed),
                        getString(R.string.failed_reason)+getString(err.normalErrStrResId), errHandler)
                }
                // This check is not part of the else-if chain, so when both normalErrStrResId and
                // normalErrMessage are set, the resource-based dialog is dismissed and replaced by
                // the one showing the raw message.
                if(err.normalErrMessage!=null){
                    if(errDialog != null)
                        errDialog!!.dismiss()
                    errDialog = MethodUtil.showErrPromptDialog(this,
                        getString(R.string.add)+getString(R.string.failed),
                        getString(R.string.failed_reason)+err.normalErrMessage, errHandler)
                }
            }
        }
        viewModel.addSubAccountSuc.observe(this) {
            // The !! throws if the value is null; a negative value is ignored, and only a value of
            // zero or more counts as success.
            if (it!! >= 0) {
                val eventBusCarrier= EventBusCarrier()
                // Other screens subscribed on the default EventBus receive this carrier and can
                // reload their sub-account lists.
                eventBusCarrier.event= "REFRESH_SUB_ACCOUNT_LIST"
                EventBus.getDefault().post(eventBusCarrier)
                if(sucDialog!=null){
                    sucDialog?.dismiss()
                }
                // The activity finishes only from the success dialog's callback, so the success
                // message is shown before the screen closes.
                sucDialog= MethodUtil.showSucCenterToastDialog(this,R.string.submit_successfully,handler){
                    finish()
                }
            }
        }
    }

}
