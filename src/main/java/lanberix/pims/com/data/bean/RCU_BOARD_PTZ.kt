package lanberix.pims.com.data.bean

/**
 * A FEATURE with its SYNOPSIS; same shape as the other *_PTZ classes.
 */
data class RCU_BOARD_PTZ(
    val FEATURE: String,
    val SYNOPSIS: String
)
