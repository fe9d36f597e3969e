/*
 * Pairs a required Page with a UserName that stays null until reassigned, since data is var.
 */
package lanberix.pims.com.data.bean

data class GetSubAccountListPostObj(
    val page: Page,
    var data: UserName? = null
)
