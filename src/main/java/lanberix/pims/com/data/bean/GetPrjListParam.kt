/*
 * Requires UID, while STATUS defaults to null, so leaving it out leaves the status unset.
 */
package lanberix.pims.com.data.bean

data class GetPrjListParam(
    val UID:Int,
    val STATUS:Int? = null
)
