/*
 * Holds an optional event string, with a constant naming one event value.
 */
package lanberix.pims.com.ui.project.manager.work.order

class EventBusCarrier {
    var event:String? = null
    companion object{
        const val UPDATE_ALL_WORK_ORDER_LIST = "UPDATE_ALL_WORK_ORDER_LIST"
    }
}
