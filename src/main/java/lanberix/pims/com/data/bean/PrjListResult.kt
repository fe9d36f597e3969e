/*
 * Holds one page of ProjectDetailResult items, with flags marking whether it is the first or last
 * page.
 */
package lanberix.pims.com.data.bean

data class PrjListResult(
    val isFirstPage:Boolean,
    val isLastPage:Boolean,
    val list:List<ProjectDetailResult>
)
