/*
 * Shows a room's models as a two-column grid and lets the user switch one by tapping it. The list
 * is fetched through ModelViewModel once the view exists and fetched again one second after each
 * tap. LiveData observers turn the view model's state into the loading indicator, the progress
 * dialog, an error dialog or the empty-list tip. All delayed work goes through `handler` and
 * `errHandler`, and onDestroy clears both.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentModelBinding
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

//场景Fragment
class ModelFragment() : Fragment() {
    /**
     * Keeps both values in the arguments bundle, because fragment re-creation uses the no-arg
     * constructor. `projectId` and `roomNumber` read them back on every access.
     */
    constructor(prjId: Long, roomNum: String) : this() { arguments = bundleOf("PROJECT_ID" to prjId, "ROOM_NUMBER" to roomNum) }
    private val projectId get() = requireArguments().getLong("PROJECT_ID")
    /**
     * Throws if "ROOM_NUMBER" is absent, so the fragment has to be built with the secondary
     * constructor.
     */
    private val roomNumber get() = requireArguments().getString("ROOM_NUMBER")!!
    private val viewModel: ModelViewModel by viewModels()
    private lateinit var binding: FragmentModelBinding

    //Adaptor
    private lateinit var listAdaptor: ModelListAdaptor

    //命令处理进度
    private lateinit var progressBarDialog: ProgressBarDialog

    /**
     * Holds the dialog currently shown, so a new error replaces it instead of stacking and
     * onDestroy can close it.
     */
    private var errDialog: Dialog? = null

    /**
     * Given to MethodUtil.handlerErrDialog, and its queued messages are dropped in onDestroy.
     */
    private val errHandler = object :
        Handler(Looper.getMainLooper()) {}

    //Message Loop
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {}

    override fun onDestroy() {
        // Dropping pending runnables first stops a delayed refresh or dismiss from running after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        progressBarDialog.dismiss()
        errDialog?.dismiss()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentModelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initObserver, because the observers use `progressBarDialog` and
        // `listAdaptor`, which are set here.
        initView()
        initObserver()
        // Posted rather than called directly, so this first fetch uses the same runnable that a
        // tap later cancels and reposts.
        handler.post(requestListStateRunnable)
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(
            context!!,
            R.style.translucentBgDialog
        )
        // A tap sends the switch command and shows the progress dialog. A dismiss is scheduled 20
        // 000 ms later as an upper bound in case no list ever arrives.
        listAdaptor = ModelListAdaptor(context!!) {
            viewModel.setModel(projectId, roomNumber, it.controlId, it.devType)
            progressBarDialog.show()
            // Removing first means rapid taps leave only one pending refresh, the one for the last
            // tap.
            handler.removeCallbacks(requestListStateRunnable)
            handler.postDelayed(requestListStateRunnable, 1000)
            handler.postDelayed({
                progressBarDialog.dismiss()
            }, 20 * 1000)
        }
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        binding.devList.layoutManager = gridLayoutManager
        binding.devList.adapter = listAdaptor
        // With no animator, a state change redraws the cell without a change animation.
        binding.devList.itemAnimator = null


    }

    private fun initObserver() {
        viewModel.isShowProgressBar.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
            }
        }
        viewModel.isShowProgressDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }
        viewModel.requestModelErr.observe(viewLifecycleOwner) {
            // Null is ignored, and each non-null error closes the previous dialog before opening a
            // new one.
            if (it == null) return@observe
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.data_get_failed), it, context!!, errHandler)
        }
        viewModel.roomModelLis.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            Log.d("CurtainFragment", "模式数量 = ${it.size}")
            // An empty list clears the grid, shows the no_data tip and closes the dialog at once.
            if (it.isEmpty()) {
                listAdaptor.submitList(it)
                binding.loading.visibility = View.INVISIBLE
                binding.errTip.visibility = View.VISIBLE
                binding.errTip.setText(R.string.no_data)
                progressBarDialog.dismiss()
            } else {
                binding.errTip.visibility = View.INVISIBLE
                binding.loading.visibility = View.INVISIBLE
                listAdaptor.submitList(it)
                // Forces every visible cell to rebind, even where submitList finds no difference.
                listAdaptor.notifyDataSetChanged()
                // The short delay lets the refreshed states draw before the progress dialog
                // disappears.
                handler.postDelayed({
                    progressBarDialog.dismiss()
                }, 200)
            }
        }
    }

    /**
     * One shared instance, so removeCallbacks can find and cancel it by identity.
     */
    private val requestListStateRunnable = Runnable {
        viewModel.requestModels(projectId, roomNumber)
    }

}
