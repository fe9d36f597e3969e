/*
 * Immutable value holding a device type number, an optional type name and devSn.
 */
package lanberix.pims.com.ui.project.manager.work.order

data class CreateWorkOrderDevInfo(val devType: Int, val devTypeName: String?, val devSn: String)
