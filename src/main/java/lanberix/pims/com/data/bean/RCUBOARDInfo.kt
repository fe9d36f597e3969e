package lanberix.pims.com.data.bean

/**
 * One room-control mother board model of the ptz list; same shape as STBInfo and TVENGInfo.
 */
data class RCUBOARDInfo(
    val ID: Int,
    val STATUS: Int,
    val MODEL: String
)
