/*
 * Holds two required fields, user_id and product_name, with no defaults.
 */
package lanberix.pims.com.data.bean

data class GetOltReplaceConfigListForContractorParam(
        val user_id: Int,
        val product_name: String
)
