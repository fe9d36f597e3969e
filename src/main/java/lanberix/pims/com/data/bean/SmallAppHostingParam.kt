/*
 * Pairs an ID with a HOTEL_USER string; both fields are required.
 */
package lanberix.pims.com.data.bean

data class SmallAppHostingParam (
    val ID: Long,
    val HOTEL_USER: String,
)
