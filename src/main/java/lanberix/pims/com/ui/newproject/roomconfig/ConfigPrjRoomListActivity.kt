/*
 * Runs the project setup screen that lists one project's rooms and room groups, where the user
 * selects them in bulk, creates and deletes them, and then moves on to the next configuration
 * step. The project id read from the launching intent is passed to every view model request and
 * forwarded to each screen opened from here. A two-tab bar sets curTabId, which picks the visible
 * list and decides whether the add, delete and select-all buttons act on rooms or on groups.
 * Buttons and list check callbacks call into ConfigPrjRoomViewModel, and the observers from
 * initObserver push its live data back into the adapters, counters, progress dialog and error
 * dialogs. EventBus carrier events received between onCreate and onDestroy trigger fresh list
 * requests.
 */
package lanberix.pims.com.ui.newproject.roomconfig

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityConfigPrjRoomListBinding
import lanberix.pims.com.ui.common.adaptor.RoomGroupListAdaptor
import lanberix.pims.com.ui.common.adaptor.RoomListAdaptor
import lanberix.pims.com.ui.createroomandgroup.CreateRoomActivity
import lanberix.pims.com.ui.createroomandgroup.CreateRoomGroupActivity
import lanberix.pims.com.ui.createroomandgroup.UpdateRoomAndGroupEventBusCarrier
import lanberix.pims.com.ui.newproject.config.business.ConfigProjectActivity
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RoomManageConfigType

class ConfigPrjRoomListActivity : AppCompatActivity()
{
companion object 
{
    // Intent extra key under which this screen reads the project id and passes it on to the create
    // and next-step screens.
    const val PROJECT_ID = "PROJECT_ID"
    const val TAG = "ConfigPrjRoomList"
}
    private lateinit var binding: ActivityConfigPrjRoomListBinding
    private val viewModel:ConfigPrjRoomViewModel by viewModels()
    private lateinit var progressBarDialog:ProgressBarDialog
    private var roomListAdaptor: RoomListAdaptor? = null
    private var roomGroupListAdaptor: RoomGroupListAdaptor? = null
    /**
     * Stays -1 when the launching intent lacks the extra, and is then sent as-is to every view
     * model request.
     */
    var projectId:Long=-1
    /**
     * Holds a RoomManageConfigType ordinal that matches the id given to the selected tab. It
     * starts at Room because the tab listener is attached only after both tabs are added.
     */
    private var curTabId:Int = RoomManageConfigType.Room.ordinal
    /**
     * Dialogs are kept so a newer one can dismiss the old one, and so onDestroy can dismiss them
     * before the window goes away.
     */
    private var sucDialog:Dialog? = null
    private var errDialog:Dialog? = null
    private var toastDialog:Dialog? = null
    /**
     * Main-looper handler passed to the MethodUtil error dialogs; its pending messages are cleared
     * in onDestroy.
     */
    private val errHandler: Handler = object: Handler(Looper.getMainLooper()){}

    /**
     * Order matters here: the adapters and observers must exist before the first two requests, so
     * the initial results reach the lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigPrjRoomListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration is paired with the unregister in onDestroy, so events stop reaching a
        // finished screen.
        EventBus.getDefault().register(this)
        projectId = intent.getLongExtra(PROJECT_ID,-1)
        initView()
        initObserver()
        viewModel.requestAllRoom(projectId)
        viewModel.requestAllRoomGroup(projectId)
    }

    /**
     * 初始化View
     */
    private fun initView()
    {
        progressBarDialog = ProgressBarDialog(this,R.style.translucentBgDialog)
        binding.back.setOnClickListener {
            finish()
        }
        binding.nextStep.setOnClickListener {
            val intent = Intent(this,ConfigProjectActivity::class.java)
            intent.putExtra(PROJECT_ID,projectId)
            startActivity(intent)
        }
        // Each tab id is set to the enum ordinal so onTabClick and the button handlers can compare
        // it with curTabId.
        val tab1 = binding.configTab.newTab()
        tab1.id = RoomManageConfigType.Room.ordinal
        tab1.setText(R.string.room)
        val tab3 = binding.configTab.newTab()
        tab3.id = RoomManageConfigType.Group.ordinal
        tab3.setText(R.string.room_group)

        binding.configTab.addTab(tab1)
        binding.configTab.addTab(tab3)
        // Only selection changes matter; reselecting the current tab does nothing.
        binding.configTab.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    onTabClick(it.id)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // 房间列表
        val manager = GridLayoutManager(this, 2)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.roomList.layoutManager = manager
        // Each item's check toggle goes straight to the view model, so the checked state lives
        // there and not in the adapter.
        roomListAdaptor = RoomListAdaptor { id, isChecked ->
            viewModel.setRoomItemChecked(id,isChecked)
        }
        binding.roomList.adapter = roomListAdaptor
        // 房间组列表
        val manager1 = LinearLayoutManager(this)
        manager1.orientation = LinearLayoutManager.VERTICAL
        binding.groupList.layoutManager = manager1
        roomGroupListAdaptor = RoomGroupListAdaptor{ id, isChecked ->
            viewModel.setRoomGroupChecked(id,isChecked)
        }
        binding.groupList.adapter = roomGroupListAdaptor
        // Opens the create screen for whichever type the current tab shows, passing the project id
        // along.
        binding.add.setOnClickListener {
            if(curTabId == RoomManageConfigType.Room.ordinal)
            {
                val intent = Intent(this,CreateRoomActivity::class.java)
                intent.putExtra(PROJECT_ID,projectId)
                startActivity(intent)
            }else if(curTabId == RoomManageConfigType.Group.ordinal)
            {
                val intent = Intent(this,CreateRoomGroupActivity::class.java)
                intent.putExtra(PROJECT_ID,projectId)
                startActivity(intent)
            }
        }
        // Deletion asks for confirmation first and passes the view model delete call to
        // ConfirmDialog as its callback. With nothing checked, a short centred toast is shown
        // instead.
        binding.delete.setOnClickListener {
            if(curTabId == RoomManageConfigType.Room.ordinal)
            {
                // Checked rooms are collected from the view model; this set is what deleteRooms
                // receives together with the project id.
                val idAndRoomIdSet = viewModel.getAllRoomChecked()
                Log.d(TAG,"viewModel.getAllRoomChecked = $idAndRoomIdSet")
                if(idAndRoomIdSet.isNotEmpty())
                {
                    ConfirmDialog(this,R.style.normalDialog,R.drawable.yellow_alert,getString(R.string.delete_prompt_title)){
                        viewModel.deleteRooms(idAndRoomIdSet,projectId)
                    }.show()
                }else{
                    MethodUtil.showCenterToastDialogShort(this,R.string.none_selected)
                }
            }else if(curTabId == RoomManageConfigType.Group.ordinal)
            {
                val roomGroups = viewModel.getAllRoomGroupsChecked()
                if(roomGroups.isNotEmpty())
                {
                    ConfirmDialog(this,R.style.normalDialog,R.drawable.yellow_alert,getString(R.string.delete_prompt_title)){
                        viewModel.deleteRoomGroups(roomGroups,projectId)
                    }.show()
                }else{
                    MethodUtil.showCenterToastDialogShort(this,R.string.none_selected)
                }
            }
        }
        // Flips the checkbox's own check flag by hand, then applies the new value to every item of
        // the current tab's type through the view model.
        binding.selectAllCheckbox.setOnClickListener {
            binding.selectAllCheckbox.check = !binding.selectAllCheckbox.check
            if(curTabId == RoomManageConfigType.Room.ordinal) {
                viewModel.setAllRoomCheck(binding.selectAllCheckbox.check)
            }else if(curTabId == RoomManageConfigType.Group.ordinal) {
                viewModel.setAllRoomGroupCheck(binding.selectAllCheckbox.check)
            }
        }
    }

    /**
     * Clears queued handler messages and open dialogs before unregistering from EventBus and
     * calling the superclass.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        errHandler?.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The select-all box is cleared each time the screen comes back to the front, for example
        // after a create screen is closed.
        binding.selectAllCheckbox.check = false
    }
    /**
     * Bound to the looper of the thread that creates the activity; this is the main thread,
     * because the field is set during construction.
     */
    private val handler = object: Handler(Looper.myLooper()!!){

    }
    /**
     * Delivered on the main thread, so the view model calls run there. The string value of
     * carrier.event decides whether rooms, groups or both are fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: UpdateRoomAndGroupEventBusCarrier) {
        when (carrier.event) {
            "UPDATE_ROOM_LIST" -> {
                viewModel.requestAllRoom(projectId)
            }
            "UPDATE_ROOM_AND_ROOM_GROUP_LIST" -> {
                viewModel.requestAllRoom(projectId)
                viewModel.requestAllRoomGroup(projectId)
            }
            "UPDATE_ROOM_AND_ROOM_GROUP_LIST" -> {
                viewModel.requestAllRoomGroup(projectId)
            }
        }
    }

    private fun initObserver()
    {
        viewModel.roomDataListForObserver.observe(
            this, Observer {
                Log.d(TAG,"roomListData size ${it.size}")
                Log.d(TAG,"roomListData = $it")
                // After submitting the new list, the adapter is told to rebind every row as well.
                roomListAdaptor?.submitList(it)
                roomListAdaptor?.notifyDataSetChanged()
                // The counter shows the label followed by the size, for example three rooms give
                // the all_room text plus " (3)".
                binding.roomTotalNumber.text = getString(R.string.all_room) + " (${it.size})"
            }
        )

        viewModel.roomGroupForObserver.observe(
            this, Observer {
                Log.d(TAG,"roomGroupListData size ${it.size}")
                roomGroupListAdaptor?.submitList(it)
                roomGroupListAdaptor?.notifyDataSetChanged()
                binding.groupTotalNumber.text = getString(R.string.all_room_group) + " (${it.size})"
            }
        )

        // A single progress dialog is shown or hidden as the view model's boolean changes.
        viewModel.isShowProgressBar.observe(
            this, Observer {
                if(it) {
                    progressBarDialog.show()
                }else {
                    progressBarDialog.dismiss()
                }
            }
        )

        // Values of 0 or more count as success: the select-all box is cleared, the status is reset
        // through the view model and the room list is fetched again. Negative values are ignored.
        viewModel.deleteRoomSuccess.observe(this){
            if(it >= 0){
                binding.selectAllCheckbox.check = false
                viewModel.resetDeleteRoomSucStatus()
                viewModel.requestAllRoom(projectId)
            }
        }

        viewModel.deleteRoomGroupsSuccess.observe(this){
            if(it >= 0){
                binding.selectAllCheckbox.check = false
                viewModel.resetDeleteRoomGroupsSucStatus()
                // Rooms are refetched as well as groups after deleting groups, so both lists
                // reflect the deletion.
                viewModel.requestAllRoom(projectId)
                viewModel.requestAllRoomGroup(projectId)
            }
        }

        // Errors are checked in priority order: an authentication field restarts the app, then an
        // exception type shows the exception dialog, and each of these returns at once.
        viewModel.deleteRoomRequestErr.observe(this){
            if(null == it) return@observe
            if(null != it.authenticationValid) {
                MethodUtil.restartApp(this)
                return@observe
            }
            if(null != it.exceptionDataErrType) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,getString(R.string.delete_failed),it.exceptionDataErrType,it.exceptionDataErrDetail,errHandler) {
                    Log.d("CreateGroupActivity", "提交失败${it.exceptionDataErrDetail}")
                }
                return@observe
            }
            // The two plain-error checks do not return. If both fields are set, the message dialog
            // dismisses and replaces the one built from the string resource.
            if(null != it.normalErrStrResId) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.delete_failed),getString(R.string.failed_reason) + getString(it.normalErrStrResId!!),errHandler)
            }
            if(null != it.normalErrMessage) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.delete_failed),getString(R.string.failed_reason) + it.normalErrMessage,errHandler)
            }
        }

        // Applies the same priority order and dialog handling as the room-deletion error observer
        // above.
        viewModel.deleteRoomGroupsRequestErr.observe(this){
            if(null == it) return@observe
            if(null != it.authenticationValid) {
                MethodUtil.restartApp(this)
                return@observe
            }
            if(null != it.exceptionDataErrType) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,getString(R.string.delete_failed),it.exceptionDataErrType,it.exceptionDataErrDetail,errHandler) {
                    Log.d("CreateGroupActivity", "提交失败${it.exceptionDataErrDetail}")
                }
                return@observe
            }
            if(null != it.normalErrStrResId) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.delete_failed),getString(R.string.failed_reason) + getString(it.normalErrStrResId!!),errHandler)
            }
            if(null != it.normalErrMessage) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.delete_failed),getString(R.string.failed_reason) + it.normalErrMessage,errHandler)
            }
        }
    }

    /**
     * Clears the select-all box only when the tab actually changes, then shows the counter and
     * list for the chosen type and hides the other pair. INVISIBLE keeps their layout space.
     */
    private fun onTabClick(id:Int)
    {
        if(curTabId != id)
        {
            binding.selectAllCheckbox.check = false
        }
        curTabId = id
        Log.d(TAG,"onTabClick $id")
        when(id)
        {
            RoomManageConfigType.Room.ordinal -> {
                binding.roomTotalNumber.visibility = View.VISIBLE
                binding.groupTotalNumber.visibility = View.INVISIBLE
                binding.roomList.visibility = View.VISIBLE
                binding.groupList.visibility = View.INVISIBLE
            }
            RoomManageConfigType.Group.ordinal ->{
                binding.roomTotalNumber.visibility = View.INVISIBLE
                binding.groupTotalNumber.visibility = View.VISIBLE
                binding.roomList.visibility = View.INVISIBLE
                binding.groupList.visibility = View.VISIBLE
            }
        }
    }

}
