/*
 * Bundles one solution-screen message: event names it with one of the companion's string
 * constants, and the nullable fields carry whatever selected item, id or list the sender fills in.
 */
package lanberix.pims.com.ui.solution

import lanberix.pims.com.data.bean.NeedMache
import lanberix.pims.com.data.bean.RCUBOARDInfo
import lanberix.pims.com.data.bean.STBInfo
import lanberix.pims.com.data.bean.TVENGInfo

class SolutionEventBusCarrier {
    companion object{
        /**
         * Plain strings, so a receiver recognises an event only if event matches one of these
         * values exactly.
         */
        const val SHOW_TVENG_LIST = "SHOW_TVENG_LIST"
        const val SHOW_STB_LIST = "SHOW_STB_LIST"
        const val SHOW_RCU_BOARD_LIST = "SHOW_RCU_BOARD_LIST"

        const val SET_OPERATE = "SET_OPERATE"
        const val SET_TVENG = "SET_TVENG"
        const val SET_STB = "SET_STB"
        const val SET_RCU_BOARD = "SET_RCU_BOARD"

        const val SHOW_OPERATE = "SHOW_OPERATE"
        const val SHOW_WHE = "SHOW_WHE"
        const val SET_WHE = "SET_WHE"
        const val UPDATE_LIST = "UPDATE_LIST"
    }
    /**
     * Every payload field defaults to null, and which ones are set depends entirely on the sender,
     * so readers must null-check.
     */
    var rcuboardInfo: RCUBOARDInfo? = null
    var rcuBoardList:List<RCUBOARDInfo>? = null
    var stbList: List<STBInfo>? = null
    var stbInfo:STBInfo? = null
    var tvEngInfo: TVENGInfo? = null
    var tvEngList: List<TVENGInfo>? = null
    var event:String? = null
    var solutionId:Int? = null

    var whether:NeedMache? = null
    var whetherlist:List<NeedMache>?= null


}
