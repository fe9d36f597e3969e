/*
 * Holds an integer ID and STATUS together with a MODEL string.
 */
package lanberix.pims.com.data.bean

data class STBInfo(
    val ID: Int,
    val STATUS: Int,
    val MODEL: String
)
