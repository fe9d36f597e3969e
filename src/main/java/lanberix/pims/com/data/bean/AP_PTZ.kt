/*
 * Holds a FEATURE string and a SYNOPSIS string, both required and non-null.
 */
package lanberix.pims.com.data.bean

data class AP_PTZ(
    val FEATURE: String,
    val SYNOPSIS: String
)
