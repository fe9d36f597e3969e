/*
 * Paging settings where pageNum and pageSize default to null and orderBy defaults to "id desc".
 */
package lanberix.pims.com.data.bean

data class Page(var pageNum: Int? = null,
                var pageSize: Int? = null,
                var orderBy: String = "id desc")
