package lanberix.pims.com.data.bean

/**
 * ERRORCODE is a var with a preset default, so it can be reassigned after construction.
 */
data class HttpJsonParseResultObj<T>(
                                        var ERRORCODE:String = "-9356",
                                        //解析成功或失败的信息
                                        val MESSAGE:String,
                                        //解析成功的返回详情
                                        val RESULT:T)
