/*
 * Holds one PROJECT_ID as Long, allowing values beyond the Int range.
 */
package lanberix.pims.com.data.bean

data class CreatePrjResult(
    val PROJECT_ID:Long
)
