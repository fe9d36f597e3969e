/*
 * Mutable message posted on EventBus; event names one of the three constants, and the shown
 * senders fill contractorList for SHOW_CONTRACTOR_LIST and contractor for SET_CONTRACTOR.
 */
package lanberix.pims.com.ui.group

import lanberix.pims.com.data.bean.ServerUser

class EventBusCarrier {

    companion object {
        const val SHOW_CONTRACTOR_LIST = "SHOW_CONTRACTOR_LIST"
        const val SET_CONTRACTOR = "SET_CONTRACTOR"
        const val UPDATE_GROUP_LIST = "UPDATE_GROUP_LIST"
    }

    var event: String? = null
    var contractorList: List<ServerUser>? = null
    var contractor: ServerUser? = null

}
