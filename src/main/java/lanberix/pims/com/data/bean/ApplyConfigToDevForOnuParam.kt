/*
 * Holds a Long project_id plus Int id and replace_config_id, all required.
 */
package lanberix.pims.com.data.bean

data class ApplyConfigToDevForOnuParam(val project_id:Long,val id:Int,val replace_config_id:Int)
