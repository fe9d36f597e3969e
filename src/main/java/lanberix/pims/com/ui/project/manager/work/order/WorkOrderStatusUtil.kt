package lanberix.pims.com.ui.project.manager.work.order

// status:0 waiting to be processed
//        status:1 accepted
//        status:2 completed
object WorkOrderStatusUtil {
    /**
     * Plain Int codes 0 to 2, not an enum; keep values unchanged.
     */
    const val WAITING_PROCESS = 0
    const val ACCEPTED = 1
    const val COMPLETED = 2
}
