/*
 * Only status has a default; project_id, product_class and extend_type must be given.
 */
package lanberix.pims.com.data.bean

data class GetOnuConfigListForReplaceParam(
    val status: String = "",
        val project_id: Long,
        val product_class: String,
        val extend_type: Int
)
