/*
 * project_id is required, while status and extend_type default to null.
 */
package lanberix.pims.com.data.bean

data class GetOnuOrXiaoWeiScreenDevListParam(
        val project_id: Long,
        val status: Int?= null,
        val extend_type : Int?= null
)
