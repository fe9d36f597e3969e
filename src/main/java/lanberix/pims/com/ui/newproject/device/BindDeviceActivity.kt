/*
 * Lets the user pick a main server and a backup server for one project and then submit that
 * binding through BindDevViewModel. The project id comes from the launching Intent. Each selector
 * shows a list dialog straight away when the view model already holds a list; otherwise it asks
 * the view model to fetch one, and the observer of the matching ToShow LiveData opens the same
 * dialog. The chosen ids live in two nullable fields, and each setter refuses an id already taken
 * by the other slot. The next-step button either moves on to the finish screen or calls bindDev,
 * whose success and error LiveData drive navigation and the error dialogs.
 */
package lanberix.pims.com.ui.newproject.device

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.databinding.ActivityBindDeviceBinding
import lanberix.pims.com.ui.newproject.finish.CreatePrjFinishActivity
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class BindDeviceActivity : AppCompatActivity() {
    companion object {
        const val TAG = "BindDeviceActivity"
        /**
         * Intent extra key for the project id, which the caller must put as a Long.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }

    private val viewModel: BindDevViewModel by viewModels()
    private lateinit var binding:ActivityBindDeviceBinding
    /**
     * Stays -1 when the extra is missing, and it is passed to every view model request without a
     * check.
     */
    private var projectId:Long =-1

    private lateinit var progressBarDialog: ProgressBarDialog
    private lateinit var roomListAdaptor: RoomListAdaptor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        projectId = intent.getLongExtra(PROJECT_ID, -1)


        initView()
        initObserver()

    }

    override fun onDestroy() {
        // Clears anything queued on the two handlers, which are handed to the MethodUtil toast and
        // error helpers, so nothing queued runs once the activity is gone.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Null means nothing has been chosen for that slot yet. The next-step button and both setters
     * test these fields.
     */
    private var curMainServerId:Int? = null
    private var curBackUpServerId:Int? = null


    private var sucDialog:Dialog? = null
    private var errDialog:Dialog? = null
    private var toastDialog:Dialog? = null


    /**
     * Both handlers run on the main looper. myLooper() is non-null here only because the property
     * is set while the activity is built on the main thread. errHandler serves the error dialogs
     * and handler serves the duplicate-server toast.
     */
    private val errHandler:Handler = object: Handler(Looper.getMainLooper()){
    }
    private val handler:Handler = object: Handler(Looper.myLooper()!!){
    }

    private fun initView(){
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.back.setOnClickListener {
            finish()
        }


        // Two-column grid that scrolls vertically.
        val roomListLayoutManager = GridLayoutManager(this, 2)
        roomListLayoutManager.orientation = GridLayoutManager.VERTICAL
        binding.roomList.layoutManager = roomListLayoutManager
        // A room click only writes a log line.
        roomListAdaptor = RoomListAdaptor(itemClickedListener = {
            Log.d(TAG, "RoomListAdaptor")
        }, ctx = this)
        binding.roomList.adapter = roomListAdaptor



        binding.nextStep.setOnClickListener {
            // Skips binding only when both slots are empty. If just one is chosen, the other goes
            // to bindDev as null.
            if(curMainServerId == null && curBackUpServerId == null){
                //단지 고객만 만들고, 설비는 설정하지 않은 경우
                val intent = Intent(this,CreatePrjFinishActivity::class.java)
                startActivity(intent)
                return@setOnClickListener
            }
            // The outcome arrives asynchronously through getBindSuccess and getBindDevRequestErr,
            // which are observed in initObserver.
            viewModel.bindDev(projectId,curMainServerId,curBackUpServerId,null)
        }


        binding.selectMainServer.setOnClickListener {
            // A list the view model already holds is reused with no new request. Otherwise the
            // fetch result is shown by the mainServerListToShow observer.
            if(viewModel.curMainServerList != null){
                CommonListDialog(this,R.style.BottomSheetDialog,getString(R.string.host_machine),
                    viewModel.curMainServerList!!.map{
                        // Label format: DEVID "A01" with DEVNAME "Lobby" becomes "A01(Lobby)", and
                        // a null DEVNAME leaves just "A01".
                        Pair(it.ID,it.DEVID + if(it.DEVNAME == null) "" else "(" + it.DEVNAME + ")")
                    }
                ){id,devIdAndName ->  setMainServerIdAndText(id,devIdAndName)}.show()
            }else{
                viewModel.getMainServerList(projectId)
            }
        }

        binding.selectBackUpServer.setOnClickListener {
            if(viewModel.curBackUpServerList != null){
                // The backup dialog uses the same host_machine title as the main one.
                CommonListDialog(this,R.style.BottomSheetDialog,getString(R.string.host_machine),
                    viewModel.curBackUpServerList!!.map{
                        Pair(it.ID,it.DEVID + if(it.DEVNAME == null) "" else "(" + it.DEVNAME + ")")
                    }
                ){id,devIdAndName ->  setBackUpServerIdAndText(id,devIdAndName)}.show()
            }else{
                viewModel.getBackUpServerList(projectId)
            }

        }

    }

    private fun initObserver(){

        // The shared progress dialog follows the view model's loading flag for every request.
        viewModel.isShowProgressBar().observe(this){
            if(it){
                progressBarDialog.show()
            }else{
                progressBarDialog.dismiss()
            }
        }




        // Null values are skipped, so a cleared error does not open a dialog.
        viewModel.getMainServerListErr.observe(this){ error ->
            if (error == null) return@observe
            handleGetServerListErr(error)
        }
        // The !! throws if the view model ever posts a null list here.
        viewModel.mainServerListToShow.observe(this){serverList ->
            CommonListDialog(this,R.style.BottomSheetDialog,getString(R.string.host_machine),
                serverList!!.map{
                    Pair(it.ID,it.DEVID + if(it.DEVNAME == null) "" else "(" + it.DEVNAME + ")")
                }
            ){id,devIdAndName ->  setMainServerIdAndText(id,devIdAndName) }.show()
        }
        viewModel.getBackUpServerListErr.observe(this){error ->
            if (error == null) return@observe
            handleGetServerListErr(error)
        }
        viewModel.backUpServerListToShow.observe(this){serverList ->
            CommonListDialog(this,R.style.BottomSheetDialog,getString(R.string.host_machine),
                serverList!!.map{
                    Pair(it.ID,it.DEVID + if(it.DEVNAME == null) "" else "(" + it.DEVNAME + ")")
                }
            ){id,devIdAndName ->  setBackUpServerIdAndText(id,devIdAndName) }.show()
        }




        // Any value of 0 or more counts as success. Negative values are ignored.
        viewModel.getBindSuccess().observe(this){
            if(it >= 0){
                val intent = Intent(this,CreatePrjFinishActivity::class.java)
                startActivity(intent)
            }
        }

        viewModel.getBindDevRequestErr().observe(this) { error:RequestErr? ->
            if (error == null) return@observe
            // Errors are checked in a fixed order: authentication, exception type, string
            // resource, then plain message. Only the first match is handled.
            if (error.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }
            if (error.exceptionDataErrType != null) {
                // The old dialog is dismissed before the field is replaced, so at most one error
                // dialog stays tracked and onDestroy can dismiss it.
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    context = this,
                    title = getString(R.string.submit_fail),
                    exceptionDataErrType = error.exceptionDataErrType!!,
                    detailString = error.exceptionDataErrDetail,
                    errHandler = errHandler
                ) {
                    Log.d("TelConfigActivity", "提交失败" + error.exceptionDataErrDetail)
                }
                return@observe
            }
            if (error.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    context = this,
                    titleStr = getString(R.string.submit_fail),
                    contentStr = getString(R.string.failed_reason) + getString(error.normalErrStrResId!!),
                    errHandler = errHandler
                )
                return@observe
            }
            // Last branch, so it needs no return.
            if (error.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    context = this,
                    titleStr = getString(R.string.submit_fail),
                    contentStr = getString(R.string.failed_reason) + error.normalErrMessage,
                    errHandler = errHandler
                )
            }
        }
    }


    /**
     * Rejects an id equal to the backup slot. For example, with backup 5 chosen, picking 5 as main
     * shows a toast and leaves the main selection unchanged. On success it stores the id, shows
     * the label and switches the text to the normal black colour.
     */
    internal fun setMainServerIdAndText(id:Int, devIdAndName:String){
        if(curBackUpServerId != null && id == curBackUpServerId){
            // 主机和备机不能是同一个
            toastDialog = MethodUtil.showCenterToastDialogShort(
                this,
                R.string.server_duplicated,
                handler
            )
            return
        }
        curMainServerId = id
        binding.selectMainServer.text = devIdAndName
        binding.selectMainServer.setTextColor(ContextCompat.getColor(this, R.color.text_black))
    }

    /**
     * Mirror of setMainServerIdAndText for the backup slot, checked against the main id.
     */
    internal fun setBackUpServerIdAndText(id:Int, devIdAndName:String){
        if(curMainServerId != null && id == curMainServerId){
            // 主机和备机不能是同一个
            toastDialog = MethodUtil.showCenterToastDialogShort(
                this,
                R.string.server_duplicated,
                handler
            )
            return
        }
        curBackUpServerId = id
        binding.selectBackUpServer.text = devIdAndName
        binding.selectBackUpServer.setTextColor(ContextCompat.getColor(this, R.color.text_black))
    }




    /**
     * Used by both server-list error observers. It follows the same order as the bind-error
     * handling but uses a title telling the user to exit.
     */
    private fun handleGetServerListErr(error: RequestErr) {
        if (error.authenticationValid != null) {
            MethodUtil.restartApp(this)
            return
        }
        if (error.exceptionDataErrType != null) {
            errDialog?.dismiss()
            errDialog = MethodUtil.handleExceptionError(
                context = this,
                title = getString(R.string.data_get_failed_pls_exit),
                exceptionDataErrType = error.exceptionDataErrType!!,
                detailString = error.exceptionDataErrDetail,
                errHandler = errHandler
            ) {
                Log.d("TelConfigActivity", "获取服务器列表失败" + error.exceptionDataErrDetail)
            }
            return
        }
        if (error.normalErrStrResId != null) {
            errDialog?.dismiss()
            errDialog = MethodUtil.showErrPromptDialog(
                context = this,
                titleStr = getString(R.string.data_get_failed_pls_exit),
                contentStr = getString(R.string.failed_reason) + getString(error.normalErrStrResId!!),
                errHandler = errHandler
            )
            return
        }

        if (error.normalErrMessage != null) {
            errDialog?.dismiss()
            errDialog = MethodUtil.showErrPromptDialog(
                context = this,
                titleStr = getString(R.string.data_get_failed_pls_exit),
                contentStr = getString(R.string.failed_reason) + error.normalErrMessage,
                errHandler = errHandler
            )
            return
        }
    }

}
