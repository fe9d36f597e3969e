/*
 * Holds one page of scheme items, with flags marking the first and last pages.
 */
package lanberix.pims.com.data.bean

data class SchemeListResult(
    val list: List<scheme>,
    val isFirstPage: Boolean,
    val isLastPage: Boolean
)
