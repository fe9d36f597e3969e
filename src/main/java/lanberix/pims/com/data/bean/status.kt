package lanberix.pims.com.data.bean

//描述：联网使用
data class status (
        val status:Int
)
