/*
 * Shows a project's rooms and room groups on two tabs, and lets the user select items, select all,
 * delete the selection after a confirmation, or open the create screen for the active tab. The
 * project id comes from the launching intent and is passed to every view-model request. Both lists
 * are fetched on creation and fetched again when an event-bus update arrives or a delete succeeds.
 * Adapters pass per-item check changes to the view model, which keeps the selection and publishes
 * lists, progress and delete results through observed LiveData. curTabId decides which list,
 * counter and view-model calls the add, delete and select-all buttons act on.
 */
package lanberix.pims.com.ui.project.manager.room.manager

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
import lanberix.pims.com.databinding.ActivityRoomManagerBinding
import lanberix.pims.com.ui.common.adaptor.RoomGroupListAdaptor
import lanberix.pims.com.ui.common.adaptor.RoomListAdaptor
import lanberix.pims.com.ui.createroomandgroup.CreateRoomActivity
import lanberix.pims.com.ui.createroomandgroup.CreateRoomGroupActivity
import lanberix.pims.com.ui.createroomandgroup.UpdateRoomAndGroupEventBusCarrier
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RoomManageConfigType

class RoomManagerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRoomManagerBinding

    private val viewModel: RoomManagerViewModel by viewModels()

    /**
     * Stays -1 when the intent has no PROJECT_ID extra; that value is still passed as-is to every
     * request.
     */
    var projectId: Long = -1

    /**
     * Holds a RoomManageConfigType ordinal and starts at Room, which matches the first tab added
     * in initView.
     */
    private var curTabId: Int = RoomManageConfigType.Room.ordinal

    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Keeps the error dialog currently shown, so a new error dismisses the old one before
     * replacing it and onDestroy can dismiss whatever is left.
     */
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null

    /**
     * Created in initView; the observers reach them through safe calls.
     */
    private var roomListAdaptor: RoomListAdaptor? = null
    private var roomGroupListAdaptor: RoomGroupListAdaptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRoomManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so update events are received for the
        // whole lifetime, including while a create screen is on top.
        EventBus.getDefault().register(this)

        projectId = intent.getLongExtra(PROJECT_ID, -1)

        // initView must run before initObserver because the progress observer touches the lateinit
        // progressBarDialog and the list observers feed the adapters created there.
        initView()
        initObserver()

        // Results come back only through the LiveData observers set up in initObserver.
        viewModel.requestAllRoom(projectId)
        viewModel.requestAllRoomGroup(projectId)
    }

    /**
     * Runs on the main thread and picks the lists to refresh by comparing the event string; any
     * other string does nothing, e.g. "UPDATE_ROOM_LIST" refetches rooms only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: UpdateRoomAndGroupEventBusCarrier) {
        val event = carrier.event
        if (event == "UPDATE_ROOM_LIST") {
            viewModel.requestAllRoom(projectId)
        } else if (event == "UPDATE_ROOM_AND_ROOM_GROUP_LIST") {
            viewModel.requestAllRoom(projectId)
            viewModel.requestAllRoomGroup(projectId)
        } else if (event == "UPDATE_ROOM_AND_ROOM_GROUP_LIST") {
            viewModel.requestAllRoomGroup(projectId)
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears only the select-all box on every resume, e.g. after returning from a create
        // screen; the per-item checks kept by the view model are not reset here.
        binding.selectAllCheckbox.check = false
    }

    override fun onDestroy() {
        // Drops pending messages on both handlers and closes any open dialogs, so nothing posted
        // runs against the destroyed activity.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()

        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.back.setOnClickListener {
            finish()
        }

        // Tab ids are set to the enum ordinals so onTabSelected can pass tab.id straight to
        // onTabClick and compare it with curTabId.
        val allRoomTab = binding.configTab.newTab()
        allRoomTab.id = RoomManageConfigType.Room.ordinal
        allRoomTab.setText(R.string.room)
        val allRoomGroupTab = binding.configTab.newTab()
        allRoomGroupTab.id = RoomManageConfigType.Group.ordinal
        allRoomGroupTab.setText(R.string.room_group)
        binding.configTab.addTab(allRoomTab)
        binding.configTab.addTab(allRoomGroupTab)
        // Only a newly selected tab calls onTabClick; reselecting the current tab does nothing.
        binding.configTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { onTabClick(it.id) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        // Rooms use a two-column vertical grid, while groups below use a single-column list.
        val gridLayoutManager1 = GridLayoutManager(this, 2)
        gridLayoutManager1.orientation = GridLayoutManager.VERTICAL
        binding.roomList.layoutManager = gridLayoutManager1
        // The adapter reports the item index and its new checked state; the view model records it
        // so getAllRoomChecked can later collect the selection.
        roomListAdaptor = RoomListAdaptor { index, check ->
            viewModel.setRoomItemChecked(index, check)
        }
        binding.roomList.adapter = roomListAdaptor
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.groupList.layoutManager = linearLayoutManager
        roomGroupListAdaptor = RoomGroupListAdaptor { index, check ->
            viewModel.setRoomGroupChecked(index, check)
        }
        binding.groupList.adapter = roomGroupListAdaptor

        // Passes projectId under the same PROJECT_ID key this screen reads. This screen does not
        // refetch when it resumes, so new items appear only after a handleEvent update.
        binding.add.setOnClickListener {
            if (curTabId == RoomManageConfigType.Room.ordinal) {
                val intent = Intent(this, CreateRoomActivity::class.java)
                intent.putExtra(PROJECT_ID, projectId)
                startActivity(intent)
            } else if (curTabId == RoomManageConfigType.Group.ordinal) {
                val intent = Intent(this, CreateRoomGroupActivity::class.java)
                intent.putExtra(PROJECT_ID, projectId)
                startActivity(intent)
            }
        }

        // The checked items are read before the dialog opens, so confirming deletes exactly that
        // snapshot; an empty selection shows the none-selected toast instead.
        binding.delete.setOnClickListener {
            if (curTabId == RoomManageConfigType.Room.ordinal) {
                val allChecked = viewModel.getAllRoomChecked()
                Log.d(TAG, "viewModel.getAllRoomChecked = $allChecked")
                if (allChecked.isNotEmpty()) {
                    ConfirmDialog(
                        this,
                        R.style.normalDialog,
                        iconResId = R.drawable.yellow_alert,
                        contentStr = getString(R.string.delete_prompt_title)
                    ) {
                        viewModel.deleteRooms(allChecked, projectId)
                    }.show()
                } else {
                    MethodUtil.showCenterToastDialogShort(this, R.string.none_selected)
                }
            } else if (curTabId == RoomManageConfigType.Group.ordinal) {
                val allChecked = viewModel.getAllRoomGroupsChecked()
                if (allChecked.isNotEmpty()) {
                    ConfirmDialog(
                        this,
                        R.style.normalDialog,
                        iconResId = R.drawable.yellow_alert,
                        contentStr = getString(R.string.delete_prompt_title)
                    ) {
                        viewModel.deleteRoomGroups(allChecked, projectId)
                    }.show()
                } else {
                    MethodUtil.showCenterToastDialogShort(this, R.string.none_selected)
                }
            }
        }

        // The box flips its own state on click, then sends the new value to the view model for the
        // active tab only; e.g. unchecked plus a click gives true, then setAllRoomCheck(true).
        binding.selectAllCheckbox.setOnClickListener {
            binding.selectAllCheckbox.check = !binding.selectAllCheckbox.check
            if (curTabId == RoomManageConfigType.Room.ordinal) {
                viewModel.setAllRoomCheck(binding.selectAllCheckbox.check)
            } else if (curTabId == RoomManageConfigType.Group.ordinal) {
                viewModel.setAllRoomGroupCheck(binding.selectAllCheckbox.check)
            }
        }
    }

    /**
     * Clears select-all only on a real tab change, since the box applies to the tab where it was
     * set, then swaps which list and counter are visible. INVISIBLE keeps their layout space, and
     * the hidden tab's selection stays in the view model.
     */
    private fun onTabClick(id: Int) {
        if (curTabId != id) {
            binding.selectAllCheckbox.check = false
        }
        curTabId = id
        Log.d("ConfigPrjRoomList", "onTabClick ${id}")
        if (id == RoomManageConfigType.Room.ordinal) {
            binding.roomTotalNumber.visibility = View.VISIBLE
            binding.groupTotalNumber.visibility = View.INVISIBLE
            binding.roomList.visibility = View.VISIBLE
            binding.groupList.visibility = View.INVISIBLE
        } else if (id == RoomManageConfigType.Group.ordinal) {
            binding.roomTotalNumber.visibility = View.INVISIBLE
            binding.groupTotalNumber.visibility = View.VISIBLE
            binding.roomList.visibility = View.INVISIBLE
            binding.groupList.visibility = View.VISIBLE
        }
    }

    private fun initObserver() {
        // submitList is followed by notifyDataSetChanged, which forces a full rebind; the counter
        // shows the label plus the size, e.g. five rooms give the room label followed by " (5)".
        viewModel.roomDataListForObserver.observe(this, Observer { roomListData ->
            Log.d(TAG, "roomListData size ${roomListData.size}")
            Log.d(TAG, "roomListData = $roomListData")
            roomListAdaptor?.submitList(roomListData)
            roomListAdaptor?.notifyDataSetChanged()
            binding.roomTotalNumber.text = getString(R.string.all_room) + " (" + roomListData.size +")"
        })
        viewModel.roomGroupForObserver.observe(this, Observer { roomGroupListData ->
            Log.d(TAG, "roomGroupListData size ${roomGroupListData.size}")
            roomGroupListAdaptor?.submitList(roomGroupListData)
            roomGroupListAdaptor?.notifyDataSetChanged()
            binding.groupTotalNumber.text = getString(R.string.all_room_group) + " (" + roomGroupListData.size +")"
        })
        // The progress dialog simply follows the boolean the view model emits.
        viewModel.isShowProgressBar.observe(this, Observer { isShow ->
            if (isShow) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        })

        // A negative value means no success and is ignored; on success the status is reset so the
        // same value is not handled again, then rooms are refetched.
        viewModel.deleteRoomSuccess.observe(this, Observer { roomId ->
            if (roomId >= 0) {
                binding.selectAllCheckbox.check = false
                viewModel.resetDeleteRoomSucStatus()
                viewModel.requestAllRoom(projectId)
            }
        })

        // Deleting groups refetches both lists, not only the groups.
        viewModel.deleteRoomGroupsSuccess.observe(this, Observer { roomId ->
            if (roomId >= 0) {
                binding.selectAllCheckbox.check = false
                viewModel.resetDeleteRoomGroupsSucStatus()
                viewModel.requestAllRoom(projectId)
                viewModel.requestAllRoomGroup(projectId)
            }
        })

        // A null value is ignored; otherwise the first non-null field wins in this order:
        // authentication restarts the app, then exception type, string resource, raw message. If
        // none is set, nothing is shown.
        viewModel.deleteRoomRequestErr.observe(this, Observer { err ->
            if (err == null)
                return@Observer
            if (err.authenticationValid != null) {
                MethodUtil.restartApp(this)
            } else if (err.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,
                    getString(R.string.delete_failed),
                    err.exceptionDataErrType, err.exceptionDataErrDetail,
                    errHandler) {
                    Log.d("CreateGroupActivity", "提交失败${err.exceptionDataErrDetail}")
                }
            } else if (err.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.delete_failed),
                    getString(R.string.failed_reason)
                            + getString(err.normalErrStrResId!!), errHandler
                )

            } else if (err.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.delete_failed),
                    getString(R.string.failed_reason)
                            + err.normalErrMessage, errHandler
                )
            }
        })

        // Follows the same order as room deletes and shares errDialog, so only one delete error
        // dialog is open at a time.
        viewModel.deleteRoomGroupsRequestErr.observe(this, Observer { err ->
            if (err == null)
                return@Observer
            if (err.authenticationValid != null) {
                MethodUtil.restartApp(this)
            } else if (err.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,
                    getString(R.string.delete_failed),
                    err.exceptionDataErrType, err.exceptionDataErrDetail,
                    errHandler) {
                    Log.d("CreateGroupActivity", "提交失败${err.exceptionDataErrDetail}")
                }
            } else if (err.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.delete_failed),
                    getString(R.string.failed_reason)
                            + getString(err.normalErrStrResId!!), errHandler
                )

            } else if (err.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.delete_failed),
                    getString(R.string.failed_reason)
                            + err.normalErrMessage, errHandler
                )
            }
        })
    }

    /**
     * Bound to the looper of the thread creating the activity, which is the main thread here;
     * myLooper()!! throws on a thread without one. Its queue is cleared in onDestroy.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {}

    /**
     * Passed to the MethodUtil error dialogs and cleared in onDestroy.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {

    }

    companion object {
        const val TAG = "RoomManagerActivity"
        /**
         * The same key is used to read the incoming extra and to pass the project id to both
         * create screens.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }
}
