package lanberix.pims.com.data.bean

//
// 云台列表的请求参数
//
data class GetPtzListPostObj(
    val TYPE:String,
    val STATUS:Int,
    val FUZZY_SEARCH:String
)
