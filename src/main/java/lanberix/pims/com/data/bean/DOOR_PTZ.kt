package lanberix.pims.com.data.bean

/**
 *  门禁/ptz。
 */
data class DOOR_PTZ(val FEATURE: String, val SYNOPSIS: String)
