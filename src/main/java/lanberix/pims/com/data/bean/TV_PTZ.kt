/*
 * Pairs a FEATURE string with a SYNOPSIS string, both non-null.
 */
package lanberix.pims.com.data.bean

data class TV_PTZ (
    val FEATURE : String,
    val SYNOPSIS : String,
)
