/*
 * Names the two sub-account tabs: account management and role management.
 */
package lanberix.pims.com.ui.main.me

enum class SubAccountTabType {
    AccountManage, RoleManage
}
