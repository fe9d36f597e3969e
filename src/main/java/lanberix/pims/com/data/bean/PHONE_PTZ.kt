/*
 * Holds a FEATURE string together with its SYNOPSIS; both are read-only and required.
 */
package lanberix.pims.com.data.bean

data class PHONE_PTZ(
        val FEATURE: String,
        val SYNOPSIS: String
)
