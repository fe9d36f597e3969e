/*
 * Combines a Page with a GetWorkOrderParam; neither field is nullable or defaulted.
 */
package lanberix.pims.com.data.bean

data class GetWorkOrderParamWithPage(
    val page:Page,
    val data:GetWorkOrderParam
)
