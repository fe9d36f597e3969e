package lanberix.pims.com.data

import java.io.IOException
import java.util.UUID
import lanberix.pims.com.data.model.LoggedInUser

/**
 * Placeholder login source that returns a fake user without checking the credentials.
 */
class LoginDataSource {

    fun login(username: String, password: String): Result<LoggedInUser> {
        try {
            // Credentials are ignored. Every call succeeds with a new random id.
            val fakeUser = LoggedInUser(UUID.randomUUID().toString(), "Jane Doe")
            return Result.Success(fakeUser)
        } catch (e: Throwable) {
            // Any throwable becomes an IOException error result.
            return Result.Error(IOException("Error logging in", e))
        }
    }

    fun logout() {
    }
}
