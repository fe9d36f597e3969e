/*
 * Holds login form validation state: a nullable Int error per field, and the form is invalid by
 * default.
 */
package lanberix.pims.com.ui.login

data class LoginFormState(val usernameError: Int? = null,
                          val passwordError: Int? = null,
                          val isDataValid: Boolean = false)
