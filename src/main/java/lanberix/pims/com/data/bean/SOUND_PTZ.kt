/*
 * Pairs a non-null FEATURE string with its SYNOPSIS text.
 */
package lanberix.pims.com.data.bean

data class SOUND_PTZ(
    val FEATURE: String,
    val SYNOPSIS: String
)
