/*
 * An integer ID with an optional name and phone, both null by default.
 */
package lanberix.pims.com.ui.project.manager.work.order

data class WorkOrderProcessor(
    val ID: Int,
    val NAME:String? = null,
    val PHONE:String? = null
)
