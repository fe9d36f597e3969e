/*
 * Groups the GO_ONLINE and GO_OFFLINE integer constants in one singleton object.
 */
package lanberix.pims.com.ui.project.manager.device.manage

object RcuOnOffLineUtil {

    const val GO_ONLINE=8
    const val GO_OFFLINE=9
}
