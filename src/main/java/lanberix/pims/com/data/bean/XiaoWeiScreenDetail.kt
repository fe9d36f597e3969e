package lanberix.pims.com.data.bean

//小微屏状态列表数据结构
data class XiaoWeiScreenDetail(
        val id:Int,//小微屏ID
        val ip:String?=null,//ip地址
        val ont_sn:String,//ont的sn
        val product_class:String,
        val status:Int,//小微屏状态
        val arm_mac:String,//当前所在位置，需要转换为房间名称（ont_room）
        val ont_room:String?=null,//当前所在房间名称
        val last_online_time: String?=null
)
