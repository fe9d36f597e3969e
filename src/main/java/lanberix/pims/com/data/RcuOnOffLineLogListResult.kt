/*
 * Holds one page of RCU online/offline log entries, with flags that mark whether it is the first
 * or the last page.
 */
package lanberix.pims.com.data

import lanberix.pims.com.data.bean.RcuOnOffLineLog

data class RcuOnOffLineLogListResult(val isFirstPage: Boolean,
                                     val isLastPage: Boolean,
                                     val list: List<RcuOnOffLineLog>)
