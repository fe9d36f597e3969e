/*
 * Holds paging settings whose sort order defaults to "id desc" unless a caller overrides it.
 */
package lanberix.pims.com.data.bean

data class FillingPage(
    val pageNum: Int,
    val pageSize: Int,
    val orderBy: String = "id desc"
)
