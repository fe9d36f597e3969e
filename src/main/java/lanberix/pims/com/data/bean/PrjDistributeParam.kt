/*
 * Pairs a Long PROJECT_ID with an Int PRESET value.
 */
package lanberix.pims.com.data.bean

data class PrjDistributeParam(
    val PROJECT_ID:Long,
    val PRESET:Int
)
