/*
 * Bundles a Page with a GetPrjListParam filter, and both must be non-null.
 */
package lanberix.pims.com.data.bean

data class GetPrjListParamWitPage(
    val page:Page,
    val data:GetPrjListParam
)
