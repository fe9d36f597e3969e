/*
 * Pairs a Page with an AlarmLogParam filter in one value.
 */
package lanberix.pims.com.data.bean

data class AlarmLogParamWithPage(val page:Page,val data:AlarmLogParam)
