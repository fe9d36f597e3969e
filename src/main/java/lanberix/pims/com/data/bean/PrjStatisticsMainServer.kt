package lanberix.pims.com.data.bean

/**服务器相关统计*/
data class PrjStatisticsMainServer(
    //统计数
    var TOTAL:Int?=null,
    //在线数
    var ONLINE:Int?=null
)
