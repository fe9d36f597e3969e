/*
 * Pairs two required, non-null strings, FEATURE and SYNOPSIS, as an immutable value.
 */
package lanberix.pims.com.data.bean

data class AC_PTZ(
    val FEATURE: String,
    val SYNOPSIS: String
)
