/*
 * Carries a single Int STATUS value and no other data.
 */
package lanberix.pims.com.data.bean

data class PrjDistributeConfigResult(
    val STATUS:Int
)
