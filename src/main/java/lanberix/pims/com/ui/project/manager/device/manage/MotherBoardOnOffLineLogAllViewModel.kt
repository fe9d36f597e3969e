/*
 * A view model that holds one Pager for the full log of a board. Each time the Pager needs fresh
 * data, it builds a new paging source from the repository with no message-type filter.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.RcuOnOffLineLog

class MotherBoardOnOffLineLogAllViewModel(
    private val rcuNumber:String,
    private val serverSn:String
) :ViewModel(){

    companion object{
        const val TAG="BoardOnOffLineLog"
    }

    private val projectManagerRepository=ProjectManagerRepository()

    /**
     * Pages start at key 1 and hold 100 items each. The first load also fetches 100 items, and the
     * next page is requested when the list is within 2 items of the end.
     */
    val pager=Pager(
        config = PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ),
        initialKey = 1
    ){
        RcuOnOffLinePagingSource(
            repository = projectManagerRepository,
            msgType = null,
            serverSn = serverSn,
            rcuNumber = rcuNumber
        )
    }
}
