package lanberix.pims.com.ui.project.manager.replace.device

/*
* 项目管理 更换设备流程中 通过Even Bus传递的事件及其设备数据
*/

class EvenBusCarrier {
    companion object {
        /*
        * 设置 要被更换的设备
        * */
        const val SET_THE_DEV_TO_BE_REPLACED = "SET_THE_DEV_TO_BE_REPLACED"

        /*
        * 设置 新设备
        * */
        const val SET_NEW_DEV = "SET_NEW_DEV"

    }

    /**
     * One of the companion constants.
     */
    var event: String? = null
    /**
     * The device the event refers to.
     */
    var devItemData: DevItemData? = null
}
