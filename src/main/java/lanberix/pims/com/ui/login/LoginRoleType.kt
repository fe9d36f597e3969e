/*
 * Names the two roles a login may carry, with ordinals following declaration order.
 */
package lanberix.pims.com.ui.login

enum class LoginRoleType {
    EngineeringContractor,
    Administrators
}
