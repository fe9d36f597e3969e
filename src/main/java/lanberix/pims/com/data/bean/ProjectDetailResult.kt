package lanberix.pims.com.data.bean

/**
 * 项目详情参数
 */
data class ProjectDetailResult
        (val ID:Long, val UID:Int, val NAME:String, var NATION:String="", var PROVINCE:String="", var CITY:String="",
         val STATUS:Int=0, val GROUP_ID:Int, val GROUP_NAME:String?=null, val INDUSTRY:String?=null, var MP_TEMPLATE_ID:Int?=null,
         var ADDRESS:String?=null, var LATITUDE:String?=null, var LONGITUDE:String?=null, var DATA_SYNC:Int?=null,
         val START_RUN_TIME:Long? = null, val MAIN_SERVER:PrjDetailResultMainServer? = null)
