package lanberix.pims.com.util

import lanberix.pims.com.data.bean.RequestErr

//请求错误
data class RequestErrException(override val message: String,val requestError: RequestErr) : Exception(message) {

}
