/*
 * Shows a project's room types in a two-column grid, where the user can check them one by one or
 * all at once, delete the checked ones after confirming, or open a screen to create a new one. The
 * project id comes from the launching intent and is passed to every list request and to the
 * creation screen. Checked state lives in the view model, and the activity reads it back when
 * delete is tapped. After a successful deletion or an update event from EventBus, the list is
 * requested again and the select-all box is cleared.
 */
package lanberix.pims.com.ui.newproject.config.business.roomctrl

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityConfigPrjRoomCtrlBinding
import lanberix.pims.com.ui.common.adaptor.RoomTypeListAdaptor
import lanberix.pims.com.ui.createroomtype.CreateRoomTypeActivity
import lanberix.pims.com.ui.createroomtype.CreateRoomTypeEventBusCarrier
import lanberix.pims.com.util.MethodUtil

class ConfigPrjRoomCtrlActivity: AppCompatActivity() {
    lateinit var binding: ActivityConfigPrjRoomCtrlBinding
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var roomTypeListAdaptor: RoomTypeListAdaptor? = null
    /**
     * Stays -1 when the intent has no PROJECT_ID extra, and that value is still sent with the
     * requests.
     */
    private var projectId: Long = -1
    private val viewModel: ConfigPrjRoomCtrlViewModel by viewModels()

    /**
     * Main-looper handler that is handed to the error dialogs; its pending messages are cleared in
     * onDestroy.
     */
    private val errHandler: Handler = object : Handler(Looper.getMainLooper()) {
    }

    /**
     * Bound to the looper of the thread that builds the activity; the !! throws if that thread has
     * no looper.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
    }

    companion object {
        const val TAG = "ConfigPrjCtrl"
        const val PROJECT_ID="PROJECT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConfigPrjRoomCtrlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered here and unregistered in onDestroy, so handleEvent only receives events
        // between the two calls.
        EventBus.getDefault().register(this)

        projectId = intent.getLongExtra(PROJECT_ID, -1)

        initView()
        initObserver()

        viewModel.requestRoomTypeList(projectId)
    }

    override fun onDestroy() {
        // Drops queued messages and dismisses open dialogs so that neither outlives the activity.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so views and the view model can be touched directly; any other
     * event string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: CreateRoomTypeEventBusCarrier) {
        when(carrier.event){
            "UPDATE_ROOM_TYPE_LIST"->{
                viewModel.requestRoomTypeList(projectId)
                // Select-all is cleared along with the reload so it does not stay checked for a
                // list that has changed.
                binding.selectAllCheckbox.setCheck(false)
            }
            else -> Unit
        }
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }

        val gridLayoutManager = GridLayoutManager(
            this,
            2
        )
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        binding.roomTypeList.layoutManager = gridLayoutManager
        // The adaptor reports each toggle by room type id, and the view model keeps the checked
        // state rather than the adaptor.
        roomTypeListAdaptor = RoomTypeListAdaptor{roomTypeId: Long, checked: Boolean ->
            viewModel.setRoomTypeCheck(roomTypeId, checked)
        }
        binding.roomTypeList.adapter = roomTypeListAdaptor

        binding.add.setOnClickListener {
            val intent = Intent(this, CreateRoomTypeActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            startActivity(intent)
        }

        // The custom checkbox is toggled by hand, and its new state is then applied to all room
        // types in the view model.
        binding.selectAllCheckbox.setOnClickListener {
            binding.selectAllCheckbox.setCheck(!binding.selectAllCheckbox.getCheck())
            viewModel.setAllRoomTypeCheck(binding.selectAllCheckbox.getCheck())
        }
        binding.delete.setOnClickListener {
            // The checked ids are captured when delete is tapped, so the confirm button deletes
            // this list even if checks change while the dialog is open.
            val checkedRTIdList = viewModel.getAllRoomTypeChecked()
            if(checkedRTIdList.isNotEmpty()){
                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder.setTitle(R.string.delete_prompt_title)
                dialogBuilder.setMessage(R.string.delete_prompt_content)
                dialogBuilder.setPositiveButton(R.string.ok
                ) { _, _ ->
                    viewModel.deleteRoomTypes(checkedRTIdList)
                }
                dialogBuilder.setNegativeButton(R.string.cancel) { dialog: DialogInterface?, _: Int ->
                    dialog?.dismiss()
                }
                val alertDialog = dialogBuilder.create()
                alertDialog.show()
            }else{
                // When nothing is checked, only a toast is shown and no dialog is built.
                MethodUtil.showCenterToastDialogShort(this, R.string.none_selected)
            }
        }

    }

    private fun initObserver() {
        viewModel.roomTypeListForObserver.observe(this) {
            it.let {
                Log.d(TAG, "roomTypeList$it")
                roomTypeListAdaptor?.submitList(it)
                // Forces every row to rebind after the list has been submitted.
                roomTypeListAdaptor?.notifyDataSetChanged()

                // With 5 room types, the label reads the all_room_type string followed by "(5)".
                binding.totalNumber.text = getString(R.string.all_room_type)+"("+it.size+")"
            }
        }
        viewModel.deleteRoomTypesSuccess.observe(this) {
            it.let {
                // Only a value of zero or more triggers the reload, and the view model is then
                // asked to reset the value.
                if(it>=0){
                    binding.selectAllCheckbox.setCheck(false)
                    viewModel.requestRoomTypeList(projectId)
                    viewModel.resetDeleteRoomTypesSuccess()
                }
            }
        }
        // An authentication error restarts the app and an exception type shows the exception
        // dialog, and each of these ends the handling. If both a string resource and a message are
        // set, both dialogs are built in turn, and the message dialog is the one left in
        // errDialog.
        viewModel.deleteRoomTypesRequestErr.observe(this) { err ->
            if(err==null) return@observe
            err.authenticationValid?.let{
                MethodUtil.restartApp(this)
                return@observe
            }
            err.exceptionDataErrType?.let{
                // Any earlier error dialog is dismissed before it is replaced, so errDialog holds
                // only the newest one.
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.delete_failed),
                    it,
                    err.exceptionDataErrDetail,
                    errHandler
                ){
                    Log.d(TAG, "提交失败" + err.exceptionDataErrDetail)
                }
                return@observe
            }
            err.normalErrStrResId?.let{
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.delete_failed),
                    getString(R.string.failed_reason) + getString(it),
                    errHandler
                )
            }
            err.normalErrMessage?.let{
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.delete_failed),
                    getString(R.string.failed_reason) + it,
                    errHandler
                )
            }
        }

    }
}
