/*
 * project_id is required, while status and fuzzy_query default to null.
 */
package lanberix.pims.com.data.bean

data class GetOltDevListParam(
        val project_id: Long,
        val status : Int?= null,
        val fuzzy_query: String? = null
)
