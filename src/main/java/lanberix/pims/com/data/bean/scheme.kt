package lanberix.pims.com.data.bean

//场景列表数组方案数据结构
data class scheme(val ID:Int,val NAME:String,val INDUSTRY:Int,val ROOM_NUM:Int,val CREATE_TIME:String)
