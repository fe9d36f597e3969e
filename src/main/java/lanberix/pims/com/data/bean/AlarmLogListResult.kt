/*
 * One page of AlarmLog items, with flags marking the first and last page.
 */
package lanberix.pims.com.data.bean

data class AlarmLogListResult(val isFirstPage:Boolean,val isLastPage:Boolean,val list:MutableList<AlarmLog>)
