/*
 * Pairs a user's id and display name with a password string.
 */
package lanberix.pims.com.data.model

data class UserInfo(
    val userId: String,
    val displayName: String,
    val password: String
)
