/*
 * Holds the addresses to list and the callback run with a tapped address.
 */
package lanberix.pims.com.ui.create.project

data class AddressPageData(
    val addressList: List<String>,
    val onItemClickListener: (String) -> Unit
)
