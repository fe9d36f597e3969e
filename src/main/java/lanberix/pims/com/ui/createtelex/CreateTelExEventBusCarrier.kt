/*
 * Holds a nullable event string posted over an event bus; the companion constants name the known
 * events.
 */
package lanberix.pims.com.ui.createtelex

class CreateTelExEventBusCarrier {

    companion object {
        //上一个页面 入住房间时 项目中没有房间
        const val PRJ_NO_ROOM_ADDED = "PRJ_NO_ROOM_ADDED"

        //更新电稿列表eventbus
        const val UPDATE_TEL_EX_LIST = "UPDATE_TEL_EX_LIST"
    }

    var event: String? = null


}
