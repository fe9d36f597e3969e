/*
 * Wraps a parsed reply as an error code, a message and a result of any type T, with one instance
 * per reply.
 */
package lanberix.pims.com.data.bean

import lanberix.pims.com.util.Constant

data class HttpJsonParseResultObj<T>(
                                        var ERRORCODE:String = Constant.DEFAUL_ERRORCODE,
                                        //解析成功或失败的信息
                                        val MESSAGE:String,
                                        //解析成功的返回详情
                                        val RESULT:T)
