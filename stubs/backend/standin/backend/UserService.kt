// Stand-in backend, part of StandInBackend: dsw-cloud-user (accounts, sign-in, sub-accounts, roles).
package standin.backend

object UserService {
    private const val P = "/dsw-gateway/dsw-cloud-user"

    /** The public face of a user: what the sign-in result carries. */
    private fun signedIn(b: StandInBackend, u: com.google.gson.JsonObject): Any {
        val token = b.issueToken(u)
        return json("Authorization" to token, "authorization" to token,
            "USER" to json("ACCOUNT" to u.str("ACCOUNT"), "ID" to u.int("ID"), "TYPE" to u.int("TYPE")))
    }

    private fun login(b: StandInBackend, c: Call, types: Set<Int>): Any {
        val u = b.users.where { it.str("ACCOUNT") == c.body.str("ACCOUNT") }.firstOrNull()
            ?: throw Fail("error-user-null", "error-user-null")
        if (u.str("PASSWORD") != c.body.str("PASSWORD")) throw Fail("error-password", "error-password")
        if (u.int("TYPE") !in types) throw Fail("error-user-type", "error-user-type")
        if (u.int("STATUS") != 1) throw Fail("error-user-status", "error-user-status")
        return signedIn(b, u)
    }

    fun register(b: StandInBackend) {
        // No call of the app creates an administrator: one is there from the start.
        b.users.insert(json("ACCOUNT" to "admin", "PASSWORD" to "admin123", "TYPE" to 1, "STATUS" to 1,
            "USERNAME" to "Administrator", "PHONE" to "13800000000", "EMAIL" to "admin@example.com"))

        b.post("$P/user/login/admin", auth = false) { c -> login(b, c, setOf(1)) }
        b.post("$P/user/login/constractor", auth = false) { c -> login(b, c, setOf(2, 3)) }
    }
}
