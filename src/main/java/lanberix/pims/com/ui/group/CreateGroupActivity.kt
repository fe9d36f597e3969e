/*
 * Provides the screen for creating a group. Admin users must pick a contractor from a bottom-sheet
 * list, and other users create the group under their own user id. EventBus carriers deliver the
 * contractor list to show and the contractor that was picked. The view model's LiveData drives the
 * progress dialog, the success path and the error dialogs. The EventBus registration made in
 * onCreate is paired with the unregister call in onDestroy.
 */
package lanberix.pims.com.ui.group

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
import lanberix.pims.com.data.bean.GetServerUserListPostObj
import lanberix.pims.com.data.bean.ServerUser
import lanberix.pims.com.databinding.ActivityCreateGroupBinding
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.UserTypeUtil

class CreateGroupActivity : AppCompatActivity() {

    private lateinit var binding : ActivityCreateGroupBinding
    private lateinit var progressBarDialog : ProgressBarDialog
    private val viewModel : CreateGroupViewModel by viewModels()
    /**
     * Holds the id passed to createGroup. It stays null for admins until a SET_CONTRACTOR event
     * arrives, and it is preset to the current user id for everyone else.
     */
    private var curContractorId : Int? = null

    companion object {
        const val TAG = "CreateGroupActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateGroupBinding.inflate(layoutInflater)
        val view = binding.root
        // Registration has to be undone in onDestroy, or EventBus keeps a reference to this
        // finished activity and keeps calling it.
        EventBus.getDefault().register(this)
        setContentView(view)
        initView()
        initObserver()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread, so the handler can update views directly. Events it does not
     * recognize fall through to the empty else branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(carrier: EventBusCarrier) {
        when(carrier.event) {
            "SHOW_CONTRACTOR_LIST" -> {
                // A carrier with no list is ignored, so no dialog opens.
                carrier.contractorList?.let{contractorList ->
                    showContractorList(contractorList)
                }
            }
            "SET_CONTRACTOR" -> {
                // If the carrier has no contractor, both the label and curContractorId become
                // null, and the admin check before creation then blocks submission.
                binding.contractorName.text = carrier.contractor?.ACCOUNT
                binding.contractorName.setTextColor(resources.getColor(R.color.text_black))
                curContractorId = carrier.contractor?.ID
            }
            else -> {}
        }
    }

    private fun initView() {
        // Type 1 users pick a contractor; everyone else creates the group for themselves
        if(MyApplication.curUerType == UserTypeUtil.ADMIN) {
            binding.contractorContainer.visibility = View.VISIBLE
        }else{
            binding.contractorContainer.visibility = View.GONE
            curContractorId = MyApplication.curUserId
        }
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.contractorName.setOnClickListener {
            // A cached list is reused. Otherwise only a fetch is requested, and this click does
            // not open the dialog.
            if(viewModel.contractorList != null) {
                showContractorList(viewModel.contractorList!!)
            }else{
                val obj = GetServerUserListPostObj(2,1,MyApplication.curUserId)
                viewModel.requestContractorList(obj)
            }
        }

        binding.createGroup.setOnClickListener {
            // TextUtils.isEmpty only rejects zero length, so a name of only spaces, such as "  ",
            // passes this check.
            if (TextUtils.isEmpty(binding.groupName.text.toString())) {
                MethodUtil.showCenterToastDialogShort(
                    this,
                    R.string.pls_enter_group_name
                )
                return@setOnClickListener
            }
            // Only admins get a prompt here. For other users a null id is skipped silently by the
            // let below.
            if (MyApplication.curUerType == UserTypeUtil.ADMIN) {
                if (curContractorId == null) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.pls_select_contractor)
                    return@setOnClickListener
                }
            }
            curContractorId?.let {
                viewModel.createGroup(
                    it,
                    binding.groupName.text.toString()
                )
            }
        }

        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun initObserver(){
        // The progress dialog follows the view model flag, so showing and dismissing it stay in
        // one place.
        viewModel.isShowProgressBar.observe(this){isShowProgressBar->
            if(isShowProgressBar) progressBarDialog.show() else progressBarDialog.dismiss()
        }

        viewModel.success.observe(this){success->
            if(success < 0) return@observe
            MethodUtil.showSucCenterToastDialogShort(
                this,
                R.string.create_suc
            ){
                // The list-refresh event is posted before finish, so any subscriber updating the
                // group list receives it while this screen closes.
                val carrier = EventBusCarrier()
                carrier.event = "UPDATE_GROUP_LIST"
                EventBus.getDefault().post(carrier)
                finish()
            }
        }

        viewModel.requestErr.observe(this){it ?: return@observe
            // Errors are checked in priority order: an authentication problem restarts the app and
            // returns, then an exception type is handled and returns.
            if (it.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }

            if (it.exceptionDataErrType != null) {
                MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.submit_fail),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail
                ) {
                    Log.d(TAG, "数据获取失败")
                }
                return@observe
            }

            // There is no return between these two checks, so an error carrying both a resource id
            // and a message shows two dialogs.
            if (it.normalErrStrResId != null) {
                MethodUtil.showErrPromptDialog(
                    this,
                    this.getString(R.string.submit_fail),
                    this.getString(R.string.failed_reason) + this.getString(it.normalErrStrResId!!)
                )
            }

            if (it.normalErrMessage != null) {
                MethodUtil.showErrPromptDialog(
                    this,
                    this.getString(R.string.submit_fail),
                    this.getString(R.string.failed_reason) + it.normalErrMessage!!
                )
            }
        }
    }

    private fun showContractorList(contractorList: List<ServerUser>) {
        // A new selector dialog is built on every call and is given the full list.
        val dialog = DialogContractorSelector(this, contractorList, R.style.BottomSheetDialog)
        dialog.show()
    }
}
