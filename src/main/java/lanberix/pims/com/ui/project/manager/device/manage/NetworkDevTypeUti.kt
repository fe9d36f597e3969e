/*
 * Type tags that NetworkDevListViewModel stores on each merged device entry.
 */
package lanberix.pims.com.ui.project.manager.device.manage

object NetworkDevTypeUti {
    const val ONU = "ONU"
    const val OLT = "OLT"
    const val XIAO_WEI_CTL_SCREEN = "XIAO_WEI_CTL_SCREEN"
}
