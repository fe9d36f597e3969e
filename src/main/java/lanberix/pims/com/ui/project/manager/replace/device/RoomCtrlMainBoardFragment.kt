/*
 * Inflates the room-controller main-board layout and creates a view model scoped to this fragment
 * once its activity exists. A project id given to the secondary constructor is kept in the
 * arguments bundle, so it survives recreation through the no-argument constructor.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.R

/**
 * lanberix.pims.com.ui.project.manager.replace.device
 * 房间控制器(主板)的backup及更换
 */
class RoomCtrlMainBoardFragment() : Fragment() {
    constructor(prjId: Int) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }

    /**
     * Re-read from the arguments on each access; it throws if no bundle was set.
     */
    private val projectId get() = requireArguments().getInt("PROJECT_ID")

    companion object {
        const val TAG = "RoomCtrlMainBoard"
    }
    private lateinit var viewModel: RoomCtrlMainBoardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_room_ctrl_main_board, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RoomCtrlMainBoardViewModel::class.java)
    }

}
