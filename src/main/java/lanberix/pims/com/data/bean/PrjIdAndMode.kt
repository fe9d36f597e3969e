/*
 * Pairs a Long PROJECT_ID with an Int MODE value.
 */
package lanberix.pims.com.data.bean

data class PrjIdAndMode(
    val PROJECT_ID:Long,
    val MODE:Int
)
