/*
 * Shows the air conditioners of one room as a list and keeps their states current by polling the
 * view model every 3 seconds through a self-rescheduling runnable on a shared handler. Each
 * control action from a row calls the matching view model setter, shows a wait indicator, and
 * restarts polling 1 second later so the changed state is fetched soon. Observers on the view
 * model's LiveData then drive the inline loading indicator, the progress dialog and the list. The
 * handler, the dialog and the binding are shared by all these paths, and every pending handler
 * task is dropped when the view is destroyed.
 */
package lanberix.pims.com.ui.project.manager.room.control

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
import androidx.recyclerview.widget.LinearLayoutManager
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentAirBinding
import lanberix.pims.com.ui.view.ProgressBarDialog

class AirFragment() : Fragment() {
    /**
     * Values go into the arguments bundle so they are still there when the framework recreates the
     * fragment through the no-argument constructor; the getters below read the bundle on each
     * access and throw if the arguments or the room number are missing.
     */
    constructor(projectId: Long, roomNumber: String) : this() { arguments = bundleOf("PROJECT_ID" to projectId, "ROOM_NUMBER" to roomNumber) }
    private val projectId get() = requireArguments().getLong("PROJECT_ID")
    private val roomNumber get() = requireArguments().getString("ROOM_NUMBER")!!

    companion object {
        const val TAG = "AirFragment"
    }

    private val viewModel: AirViewModel by viewModels()
    private lateinit var airListAdaptor: AirListAdaptor
    private lateinit var binding: FragmentAirBinding
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Bound to the looper of the creating thread, so every posted task runs there; myLooper()!!
     * throws on a thread with no looper.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {}

    // Polls the air conditioner states every 3 seconds
    private val requestListStateRunnable = object : Runnable {
        override fun run() {
            viewModel.requestAirStates(projectId, roomNumber)
            // Re-posting itself turns a single post into an endless 3-second loop that stops only
            // when removed from the handler.
            handler.postDelayed(this, 3000)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAirBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // A null token removes every pending poll and delayed dismiss, so none of them touches
        // this view after it is gone.
        handler.removeCallbacksAndMessages(null)
        progressBarDialog.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObserver()
        // Runs after initView and initObserver because the poll's results reach the observers,
        // which use the adapter and the dialog.
        handler.post(requestListStateRunnable)
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(context!!, R.style.translucentBgDialog)
        airListAdaptor = AirListAdaptor(context!!,
            { data: AirData  ->
                viewModel.setSwitch(projectId, roomNumber, data.controlId, data.devType, !data.state)
                binding.loading.visibility = View.INVISIBLE
                progressBarDialog.show()
                // Removing the chain before re-posting keeps one poll loop alive; a switch at 0 s
                // gives polls at 1 s, 4 s, 7 s, while skipping the removal would leave two
                // interleaved loops.
                handler.removeCallbacks(requestListStateRunnable)
                handler.postDelayed(requestListStateRunnable, 1000)
                // Fallback dismissal if no list arrives; a list arriving through the airList
                // observer dismisses the dialog sooner.
                handler.postDelayed({
                    progressBarDialog.dismiss()
                }, 20000)
            },
            { data: AirData, i: Int  ->
                viewModel.setTemp(projectId, roomNumber, data.controlId, data.devType, i)
                // Temperature changes show the inline loading indicator instead of the dialog,
                // which is hidden again after 20 seconds at the latest.
                binding.loading.visibility = View.VISIBLE
                handler.removeCallbacks(requestListStateRunnable)
                handler.postDelayed(requestListStateRunnable, 1000)
                handler.postDelayed({
                    binding.loading.visibility = View.INVISIBLE
                }, 20000)
            },
            { data: AirData, i: Int  ->
                viewModel.setMode(projectId, roomNumber, data.controlId, data.devType, i)
                binding.loading.visibility = View.INVISIBLE
                progressBarDialog.show()
                handler.removeCallbacks(requestListStateRunnable)
                handler.postDelayed(requestListStateRunnable, 1000)
                handler.postDelayed({
                    progressBarDialog.dismiss()
                }, 20000)
            },
            { data: AirData, i: Int  ->
                Log.d("AirFragment", "")
                viewModel.setWindSpeed(projectId, roomNumber, data.controlId, data.devType, i)
                binding.loading.visibility = View.INVISIBLE
                progressBarDialog.show()
                handler.removeCallbacks(requestListStateRunnable)
                handler.postDelayed(requestListStateRunnable, 1000)
                handler.postDelayed({
                    progressBarDialog.dismiss()
                }, 20000)
            })
        val linearLayoutManager = LinearLayoutManager(context)
        binding.devList.layoutManager = linearLayoutManager
        binding.devList.adapter = airListAdaptor
        binding.devList.itemAnimator = null

        binding.closeAllSwitch.setOnClickListener {
            // The check state is flipped here by hand, and only the change to checked sends
            // closeAll; unchecking sends nothing. Polling resumes after 3 seconds and the dialog
            // falls back to closing after 15.
            binding.closeAllSwitch.check = !binding.closeAllSwitch.check
            if (binding.closeAllSwitch.check) {
                viewModel.closeAll(projectId, roomNumber)
                progressBarDialog.show()
                handler.removeCallbacks(requestListStateRunnable)
                handler.postDelayed(requestListStateRunnable, 3000)
                handler.postDelayed({
                    progressBarDialog.dismiss()
                }, 15000)
            }
        }
    }

    private fun initObserver() {
        viewModel.isShowProgressBar.observe(viewLifecycleOwner) {
            // Comparing with true treats a null value as false.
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

        viewModel.airList.observe(viewLifecycleOwner) {
            // A null value means no list has been loaded, so the screen is left as it is.
            if (it == null) {
                return@observe
            }

            if (it.isEmpty()) {
                // Submitting the empty list clears any rows still shown before the no-data tip
                // appears.
                airListAdaptor.submitList(it)
                binding.loading.visibility = View.INVISIBLE
                binding.errTip.visibility = View.VISIBLE
                binding.errTip.setText(R.string.no_data)
                progressBarDialog.dismiss()
            } else {
                binding.errTip.visibility = View.INVISIBLE
                binding.loading.visibility = View.INVISIBLE
                airListAdaptor.submitList(it)
                // Forces every visible row to rebind after the new list is submitted.
                airListAdaptor.notifyDataSetChanged()
                handler.postDelayed({
                    progressBarDialog.dismiss()
                }, 200)
            }
        }
    }


}
