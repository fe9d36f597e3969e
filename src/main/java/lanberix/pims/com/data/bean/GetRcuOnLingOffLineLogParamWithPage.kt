/*
 * Bundles a Page with a GetRcuOnLineOffLineLogParam filter, and both must be non-null.
 */
package lanberix.pims.com.data.bean

data class GetRcuOnLingOffLineLogParamWithPage(
    val page:Page,
    val data:GetRcuOnLineOffLineLogParam,
)
