/*
 * Holds two immutable strings, FEATURE and SYNOPSIS, compared by value as a data class.
 */
package lanberix.pims.com.data.bean

data class ONU_SCREEN_PTZ(
    val FEATURE: String,
    val SYNOPSIS: String,
)
