package lanberix.pims.com.data.model

/**
 * json解析结果
 */
data class JsonParseResult<T>(
    //是否json结果Obj获取成功
    var isJsonResultObjGetSuc:Boolean=false,
    //json解析异常
    var jsonParseException:String?=null,
    //经响应判断为错误响应设置服务器返回的错误码
    var errCode:String?=null,
    //经响应判断为错误响应设置服务器返回的错误消息
    var errMsg:String="",
    var result:T?=null,
    //当前json字符
    var jsonStr:String?=null
)
