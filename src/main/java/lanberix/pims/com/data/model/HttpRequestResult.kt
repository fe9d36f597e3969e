package lanberix.pims.com.data.model

/**
 * 网络请求结果
 * @param isSuc ：false：请求失败 ；
 * @param authenticationErr:身份验证失败原因
 * @param netErrMsg ：网络无法连接
 * @param serverErrMsg：服务端无法正常响应请求
 * @param noDataErrMsg：无新数据
 * @param responseResultStr：服务端响应结果
 */
data class HttpRequestResult(
    var isSuc:Boolean=false,
     var authenticationErr: String?=null,
    var netErrMsg:String="",
    var serverErrMsg:String="",
    var noDataErrMsg:String?=null,
    var responseResultStr:String="")
