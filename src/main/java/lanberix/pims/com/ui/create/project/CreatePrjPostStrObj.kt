package lanberix.pims.com.ui.create.project

/**
 * Only NAME and UID must be given; every other field defaults to null.
 */
data class CreatePrjPostStrObj(
    val NAME : String,//必填 项目名称
    var NATION : String? = null, // 国家
    var PROVINCE : String? = null, // 省
    var CITY : String? = null, // 城市
    var GROUP_ID : Int? = null, // 项目分组
    var INDUSTRY : String? = null, // 行业
    val UID : Int,  // 用户id
    var MP_TEMPLATE_ID : Int? = null, // 模板id
    var ADDRESS : String? = null, // 地址
    var LONGITUDE : String? = null, // 经度
    var LATITUDE : String? = null, // 纬度
    var DATA_SYNC : Int? = null, // 数据同步方式
)
