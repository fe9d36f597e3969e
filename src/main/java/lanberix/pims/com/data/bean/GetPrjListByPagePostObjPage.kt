/*
 * Paging fields that default to null, while orderBy starts as "id desc" unless a caller overrides
 * it.
 */
package lanberix.pims.com.data.bean

data class GetPrjListByPagePostObjPage(
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    var orderBy: String? = "id desc"
)
