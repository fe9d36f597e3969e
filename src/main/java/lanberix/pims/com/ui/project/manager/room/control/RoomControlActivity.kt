/*
 * Shows a project's rooms in a two-column grid and opens RoomDevCtrlActivity for a tapped room.
 * onCreate reads the ids from the launching intent, builds the views, attaches observers, then
 * asks RoomControlViewModel for the room list. A progress dialog follows the view model's loading
 * flag. Any reported error ends in a dialog that closes this screen, and a loaded list fills the
 * adapter.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityRoomControlBinding
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.ui.view.WhiteOkPromptDialog
import lanberix.pims.com.util.MethodUtil

class RoomControlActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRoomControlBinding

    private lateinit var progressBarDialog: ProgressBarDialog

    private val viewModel: RoomControlViewModel by viewModels()

    private lateinit var roomListAdaptor: RoomListAdaptor


    companion object {
        const val TAG = "RoomControlActivity"
        const val SERVER_DEV_ID = "SERVER_DEV_ID"
        const val PROJECT_ID = "PROJECT_ID"
    }

    private var serverDevId: String? = null
    /**
     * Stays -1 when the intent carries no PROJECT_ID, and is passed to the view model and the next
     * screen unchanged.
     */
    private var projectId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRoomControlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        serverDevId = intent.getStringExtra(SERVER_DEV_ID)
        projectId = intent.getLongExtra(PROJECT_ID, -1L)

        initView()
        initObserver()

        // Runs after initObserver so the loading flag, errors and results of this request all
        // reach observers that are already attached.
        viewModel.requestRoomList(projectId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.back.setOnClickListener {
            finish()
        }

        // The tapped room's id is only logged; the next screen receives the project id and the
        // room number.
        roomListAdaptor = RoomListAdaptor { id: Int, roomNumber: String ->
            Log.d(TAG, "点击了房间 id = $id," + "房间号 = " + roomNumber)

            val intent = Intent(this@RoomControlActivity, RoomDevCtrlActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            intent.putExtra("ROOM_NUMBER", roomNumber)
            startActivity(intent)
        }

        // Two spans per row, scrolling vertically, so rooms fill the list two at a time.
        val linearLayoutManage = GridLayoutManager(this, 2)
        linearLayoutManage.orientation = RecyclerView.VERTICAL
        binding.roomList.layoutManager = linearLayoutManage

        binding.roomList.adapter = roomListAdaptor
    }

    private fun initObserver() {

        viewModel.isShowProgressBar.observe(this) {
            if (it) progressBarDialog.show() else progressBarDialog.dismiss()
        }

        // Only the first non-null field is acted on, in this order: an authentication result
        // restarts the app, then an exception type, a string resource id and a raw message. Each
        // of the last three shows a dialog whose confirm button finishes the activity.
        viewModel.requestRoomListErr.observe(this) {

            if (null == it) {
                return@observe
            }

            if (null != it.authenticationValid) {
                MethodUtil.restartApp(this)
                finish()
                return@observe
            }

            if (null != it.exceptionDataErrType) {
                WhiteOkPromptDialog(
                    this, R.style.translucentBgDialog, R.drawable.yellow_alert,
                    getString(R.string.data_get_failed_pls_exit),
                    MethodUtil.getExceptionErrorText(this, it.exceptionDataErrType), true
                ) {
                    finish()
                }.show()
                return@observe
            }

            if (null != it.normalErrStrResId) {
                WhiteOkPromptDialog(
                    this, R.style.translucentBgDialog, R.drawable.yellow_alert,
                    getString(R.string.data_get_failed_pls_exit),
                    getString(R.string.failed_reason) + getString(it.normalErrStrResId), true
                ) {
                    finish()
                }.show()
                return@observe
            }

            if (null != it.normalErrMessage) {
                WhiteOkPromptDialog(
                    this, R.style.translucentBgDialog, R.drawable.yellow_alert,
                    getString(R.string.data_get_failed_pls_exit),
                    getString(R.string.failed_reason) + it.normalErrMessage, true
                ) {
                    finish()
                }.show()
            }
        }

        // A null value is ignored. An empty list shows the no-data tip but leaves the adapter
        // contents and the total text as they were.
        viewModel.roomList.observe(this) {
            if (null == it) {
                return@observe
            }

            if (it.isEmpty()) {
                binding.errTip.visibility = View.VISIBLE
                binding.errTip.setText(R.string.no_data)
            } else {
                // INVISIBLE keeps the tip's layout space, so the list does not shift when the tip
                // is hidden.
                binding.errTip.visibility = View.INVISIBLE

                val roomDataList = it.map { room -> RoomData(room.ID, room.ROOM_NO) }
                roomListAdaptor.submitList(roomDataList)

                // With 5 rooms the text becomes the all_room string followed by " (5)".
                binding.roomTotalNumber.text = getString(R.string.all_room) + " (" + it.size + ")"
            }

        }
    }
}
