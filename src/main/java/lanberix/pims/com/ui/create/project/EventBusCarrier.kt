/*
 * Single mutable message type for this package's EventBus traffic. The event field names what
 * happened, and only the matching payload field is filled, while the rest stay null. Nothing ties
 * event to a payload, so a receiver must check event before reading any field.
 */
package lanberix.pims.com.ui.create.project

import lanberix.pims.com.data.bean.Group
import lanberix.pims.com.data.bean.ServerUser
import lanberix.pims.com.data.bean.SmallAppTemplateResult

class EventBusCarrier {

    var event: String? = null
    var industryName: String? = null
    var smallAppTemplate: SmallAppTemplateResult? = null
    var contractor: ServerUser?=null
    var contractorList: List<ServerUser>?=null
    var groupInfo: Group?=null
    var groupList: List<Group>?=null
    var smallAppTemplateList: List<SmallAppTemplateResult>?=null
    var latitudeName: String? = null
    var longitudeName: String? = null
    var addressStr: String? = null

    /**
     * Events are plain strings, so senders and receivers must share these constants. The dialogs
     * here post SET_LONGITUDE_VALUE, SET_GROUP_NAME and SET_SMALL_APP_TEMPLATE_VALUE, filling
     * longitudeName, groupInfo and smallAppTemplate respectively.
     */
    companion object {
        const val SET_INDUSTRY_VALUE = "SET_INDUSTRY_VALUE"
        const val SHOW_SMALL_APP_TEMPLATE_LIST = "SHOW_SMALL_APP_TEMPLATE_LIST"
        const val SET_SMALL_APP_TEMPLATE_VALUE = "SET_SMALL_APP_TEMPLATE_VALUE"
        const val SHOW_GROUP_LIST = "SHOW_GROUP_LIST"
        const val SET_GROUP_NAME = "SET_GROUP_NAME"
        const val SHOW_CONTRACTOR_LIST = "SHOW_CONTRACTOR_LIST"
        const val SET_CONTRACTOR = "SET_CONTRACTOR"
        const val SET_LATITUDE_VALUE = "SET_LATITUDE_VALUE"
        const val SET_LONGITUDE_VALUE = "SET_LONGITUDE_VALUE"
        const val SET_PROJECT_ADDRESS  = "SET_PROJECT_ADDRESS"
    }
}
