/*
 * Gathers a work order's name, problem text, project, device type, server serial, creator and
 * handler.
 */
package lanberix.pims.com.data.bean

data class CreateWorkOrderParam(
    val NAME:String,
    val PROBLEM_DESCRIPTION:String,
    val PROJECT_ID:Long,
    val PROJECT_NAME:String,
    val DEVICE_TYPE:Int,
    val DEVTYPE_NAME:String?=null,
    val SERVER_SN:String,
    val CREATE_BY_CONTACT:String?=null,
    val CREATE_BY_ID:Int,
    val CREATE_BY_NAME:String?,
    val HANDLE_BY_CONTACT:String?,
    val HANDLE_BY_ID:Int,
    val HANDLE_BY_NAME:String?
)
