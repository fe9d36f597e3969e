package lanberix.pims.com.data.bean

/**
 * Paging fields of the scheme list request.
 */
data class PtzPage(
    val pageNum: Int,
    val pageSize: Int,
    val orderBy: String = "id desc"
)
