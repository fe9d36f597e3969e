/*
 * Bundles one FillingData filter with one FillingPage paging setting, both required.
 */
package lanberix.pims.com.data.bean

data class FillingJsondata(
    val data: FillingData,
    val page: FillingPage
)
