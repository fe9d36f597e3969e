/*
 * Pairs a record ID with a phone number, and neither may be null.
 */
package lanberix.pims.com.data.bean

data class EditPrjContractorParam(
    val ID: Long,
    val PHONE: String,
)
