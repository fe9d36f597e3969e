/*
 * Integer codes that tell manually issued work orders from automatically issued ones.
 */
package lanberix.pims.com.ui.project.manager.work.order

object WorkOrderTypeUtil {
    // 1代表手动发单
    // 2代表自动发单
    const val MANUAL_WORK_ORDER = 1
    const val AUTO_WORK_ORDER = 2
}
