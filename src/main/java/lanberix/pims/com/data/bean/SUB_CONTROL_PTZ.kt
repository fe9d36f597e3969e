/*
 * Has the same shape as SOUND_PTZ: a FEATURE string and its SYNOPSIS.
 */
package lanberix.pims.com.data.bean

data class SUB_CONTROL_PTZ(
    val FEATURE: String,
    val SYNOPSIS: String
)
