/*
 * Pairs a Page with a GetDoorPlateLogParam; neither field has a default.
 */
package lanberix.pims.com.data.bean

data class GetDoorPlateLogParamWithPage(
    val page: Page,
    val data:GetDoorPlateLogParam
)
