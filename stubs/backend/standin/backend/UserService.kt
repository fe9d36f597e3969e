// Stand-in backend, part of StandInBackend: dsw-cloud-user (accounts, sign-in, sub-accounts, roles).
package standin.backend

import com.google.gson.JsonObject

object UserService {
    private const val P = "/dsw-gateway/dsw-cloud-user"

    /** How long a verification code stays valid. */
    private const val CODE_LIFETIME_MS = 5 * 60 * 1000L

    /** The public face of a user: what the sign-in result carries. */
    private fun signedIn(b: StandInBackend, u: JsonObject): Any {
        val token = b.issueToken(u)
        return json("Authorization" to token,
            "USER" to json("ACCOUNT" to u.str("ACCOUNT"), "ID" to u.int("ID"), "TYPE" to u.int("TYPE")))
    }

    private fun login(b: StandInBackend, c: Call, types: Set<Int>): Any {
        val u = b.users.where { it.str("ACCOUNT") == c.body.str("ACCOUNT") }.firstOrNull()
            ?: throw Fail("error-user-null", "error-user-null")
        if (u.str("PASSWORD") != c.body.str("PASSWORD")) throw Fail("error-password", "error-password")
        return checkedIn(b, u, types)
    }

    private fun checkedIn(b: StandInBackend, u: JsonObject, types: Set<Int>): Any {
        if (u.int("TYPE") !in types) throw Fail("error-user-type", "error-user-type")
        if (u.int("STATUS") != 1) throw Fail("error-user-status", "error-user-status")
        return signedIn(b, u)
    }

    private fun userById(b: StandInBackend, id: Long?): JsonObject = b.users.find(id) ?: throw Fail("error-user-null", "error-user-null")

    private fun byPhone(b: StandInBackend, phone: String?) = b.users.where { phone != null && it.str("PHONE") == phone }.firstOrNull()

    /** A new code for [phone] and [purpose] ("login" or "register"); it replaces an earlier one. SMS is not sent: it stays here. */
    private fun issueCode(b: StandInBackend, phone: String, purpose: String) {
        val codes = b.table("verifyCodes")
        codes.deleteWhere { it.str("PHONE") == phone && it.str("PURPOSE") == purpose }
        codes.insert(json("PHONE" to phone, "PURPOSE" to purpose, "CODE" to "%06d".format((0..999999).random()),
            "CTIME" to System.currentTimeMillis()))
    }

    /** Checks [code] against the last one issued for [phone] and [purpose], and uses it up. */
    private fun useCode(b: StandInBackend, phone: String?, code: String?, purpose: String) {
        val codes = b.table("verifyCodes")
        val issued = codes.where { it.str("PHONE") == phone && it.str("PURPOSE") == purpose }.lastOrNull()
            ?: throw Fail("error-code-null", "error-code-null")
        if (issued.str("CODE") != code || System.currentTimeMillis() - issued.long("CTIME")!! > CODE_LIFETIME_MS)
            throw Fail("error-code", "error-code")
        codes.delete(issued.long("ID"))
    }

    private fun brief(u: JsonObject) = json("ID" to u.int("ID"), "ACCOUNT" to u.str("ACCOUNT"), "PHONE" to u.str("PHONE"),
        "USERNAME" to u.str("USERNAME"))

    fun register(b: StandInBackend) {
        // No call of the app creates an administrator: one is there from the start.
        b.users.insert(json("ACCOUNT" to "admin", "PASSWORD" to "admin123", "TYPE" to 1, "STATUS" to 1,
            "USERNAME" to "Administrator", "PHONE" to "13800000000", "EMAIL" to "admin@example.com"))
        // No call of the app creates roles or permissions: the roles a contractor can give its sub-accounts.
        val roles = b.table("roles")
        roles.insert(json("NAME" to "Installer", "TYPE" to 3, "PERMISSIONS" to listOf("project-view", "device-add", "room-config")))
        roles.insert(json("NAME" to "Maintainer", "TYPE" to 3, "PERMISSIONS" to listOf("project-view", "work-order")))

        b.post("$P/user/login/admin", auth = false) { c -> login(b, c, setOf(1)) }
        b.post("$P/user/login/constractor", auth = false) { c -> login(b, c, setOf(2, 3)) }

        b.post("$P/user/verification/code/phone", auth = false) { c ->
            val u = byPhone(b, c.body.str("PHONE")) ?: throw Fail("error-user-null", "error-user-null")
            if (u.int("TYPE") !in setOf(2, 3)) throw Fail("error-user-type", "error-user-type")
            issueCode(b, u.str("PHONE")!!, "login")
            null
        }
        b.post("$P/user/login/code/phone", auth = false) { c ->
            val phone = c.body.str("PHONE")
            useCode(b, phone, c.body.str("CODE"), "login")
            checkedIn(b, byPhone(b, phone) ?: throw Fail("error-user-null", "error-user-null"), setOf(2, 3))
        }

        b.post("$P/user/code/phone", auth = false) { c ->
            val phone = c.body.str("PHONE")?.takeIf { it.isNotBlank() } ?: throw Fail("error-phone-null", "error-phone-null")
            if (byPhone(b, phone) != null) throw Fail("error-phone-exist", "error-phone-exist")
            issueCode(b, phone, "register")
            null
        }
        b.post("$P/user/register", auth = false) { c ->
            val q = c.body
            useCode(b, q.str("PHONE"), q.str("CODE"), "register")
            if (b.users.where { it.str("ACCOUNT") == q.str("ACCOUNT") }.isNotEmpty()) throw Fail("error-account-exist", "error-account-exist")
            if (b.users.where { it.str("EMAIL") == q.str("EMAIL") }.isNotEmpty()) throw Fail("error-email-exist", "error-email-exist")
            if (byPhone(b, q.str("PHONE")) != null) throw Fail("failed", "failed")
            // A contractor answers to an administrator; no call of the app sets which one, so it is the first.
            val admin = b.users.where { it.int("TYPE") == 1 }.firstOrNull()
            b.users.insert(json("ACCOUNT" to q.str("ACCOUNT"), "PASSWORD" to q.str("PASSWORD"), "TYPE" to 2, "STATUS" to 1,
                "USERNAME" to q.str("USERNAME"), "PHONE" to q.str("PHONE"), "EMAIL" to q.str("EMAIL"),
                "COMPANY" to q.str("COMPANY"), "CONTACT" to q.str("CONTACT"), "ADMIN_ID" to admin?.int("ID")))
            null
        }

        b.get("$P/user/info/base/") { c ->
            val u = userById(b, c.pathTail.trim('/').toLongOrNull())
            val main = if (u.int("TYPE") == 3) b.users.find(u.long("PID")) else null
            val admin = b.users.find((main ?: u).long("ADMIN_ID"))
            json("USER" to json("ID" to u.int("ID"), "PHONE" to u.str("PHONE"), "TYPE" to u.int("TYPE"),
                "USERNAME" to u.str("USERNAME"), "EMAIL" to u.str("EMAIL")),
                "ADMIN" to admin?.let { brief(it) }, "MAIN" to main?.let { brief(it) })
        }

        b.post("$P/user/list") { c ->
            val q = c.body
            b.users.where { u ->
                u.int("TYPE") == q.int("TYPE") && (q.int("STATUS") == null || u.int("STATUS") == q.int("STATUS")) &&
                    (q.int("ADMIN_ID") == null || u.int("ADMIN_ID") == q.int("ADMIN_ID"))
            }.map { json("ID" to it.int("ID"), "ACCOUNT" to it.str("ACCOUNT"), "COMPANY" to it.str("COMPANY"),
                "PHONE" to it.str("PHONE"), "USERNAME" to (it.str("USERNAME") ?: "")) }.toArray()
        }

        b.post("$P/user/constractor/sub/list/page") { c ->
            val name = c.body.obj("data")?.str("USERNAME") ?: ""
            var subs = b.users.where { it.int("TYPE") == 3 && it.int("PID") == c.uid && (it.str("USERNAME") ?: "").contains(name) }
            if (c.body.obj("page")?.str("orderBy")?.endsWith("desc") == true) subs = subs.reversed()
            StandInBackend.page(c.body, subs.map { json("ID" to it.int("ID"), "ACCOUNT" to it.str("ACCOUNT"), "USERNAME" to (it.str("USERNAME") ?: "")) })
        }

        b.post("$P/role/list") { c ->
            val u = userById(b, c.body.long("UID"))
            // Only a contractor gives roles to sub-accounts.
            if (u.int("TYPE") != 2) return@post emptyList<JsonObject>().toArray()
            roles.all().map { json("ID" to it.int("ID"), "NAME" to it.str("NAME"), "TYPE" to it.int("TYPE")) }.toArray()
        }

        b.post("$P/user/constractor/add/sub") { c ->
            val q = c.body
            if (c.user!!.int("TYPE") != 2 || q.int("PID") != c.uid) throw Fail("not-role", "not-role")
            roles.find(q.long("ROLE_ID")) ?: throw Fail("error-role-null", "error-role-null")
            if (b.users.where { it.str("ACCOUNT") == q.str("ACCOUNT") }.isNotEmpty()) throw Fail("error-account-exist", "error-account-exist")
            if (byPhone(b, q.str("PHONE")) != null) throw Fail("error-phone-exist", "error-phone-exist")
            b.users.insert(json("ACCOUNT" to q.str("ACCOUNT"), "PASSWORD" to q.str("PASSWORD"), "TYPE" to 3, "STATUS" to 1,
                "USERNAME" to q.str("USERNAME"), "PHONE" to q.str("PHONE"), "PID" to c.uid, "ROLE_ID" to q.int("ROLE_ID"),
                "EMAIL" to q.str("EMAIL")))
            null
        }

        b.post("$P/permission/sub/list/role") { c ->
            val role = roles.find(c.body.long("ROLE_ID")) ?: throw Fail("error-role-null", "error-role-null")
            role.arr("PERMISSIONS")
        }
    }
}
