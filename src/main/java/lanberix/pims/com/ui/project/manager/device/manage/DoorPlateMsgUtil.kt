/*
 * Message-type codes carried in MSG_TYPE and matched by the log adaptor.
 */
package lanberix.pims.com.ui.project.manager.device.manage

object DoorPlateMsgUtil {

    //智慧门牌上线
    const val GO_ON_LINE = 12

    //智慧门牌下线
    const val GO_OFF_LINE = 13
}
