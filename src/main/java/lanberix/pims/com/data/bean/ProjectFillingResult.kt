/*
 * Carries one page of Fillinglist items with flags marking the first and last page.
 */
package lanberix.pims.com.data.bean

data class ProjectFillingResult(val isFirstPage:Boolean,val isLastPage:Boolean,val list:List<Fillinglist>)
