/*
 * Mutable EventBus message for project filling: event holds one of the three constants and
 * determines which payload field is filled.
 */
package lanberix.pims.com.ui.projectfilling

import lanberix.pims.com.data.bean.ProjectList

class FillingBusCarrier {
    companion object{
        const val SET_PROJRCT : String = "SET_PROJRCT"
        const val SHOW_PROJRCT_LIST : String = "SHOW_PROJRCT_LIST"
        const val REFRESH_INTERFACE : String = "REFRESH_INTERFACE"
    }
    var event :String?=null;
    var projectItemData : ProjectList? = null;
    var projectItemDataList : List<ProjectList>? = null;
}
