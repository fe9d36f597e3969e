package lanberix.pims.com.data.bean

/**
 * Constant names are spelled as written, so renaming one changes its name value.
 */
enum class ExceptionDataErrType {
    networkErr,     //网络错误
    serverrErr,     //服务器错误
    nodataErr,      //空数据错误
    jsonParseErr,   //json解析错误
}
