package lanberix.pims.com

import android.os.Looper
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import standin.backend.json

/** Base of the tests that run a job against the stand-in backend on this machine (stubs/backend). */
abstract class BackendTest {
    lateinit var backend: StandInBackend

    @Before
    fun startBackend() {
        backend = StandInBackend()
        MyApplication.baseUrl = backend.start()
    }

    @After
    fun stopBackend() {
        backend.stop()
        MyApplication.curAuthorization = ""
        MyApplication.curUserId = -1
    }

    /** A user of the backend: TYPE 1 admin, 2 contractor, 3 sub-account. */
    fun addUser(account: String, type: Int, vararg more: Pair<String, Any?>): JsonObject =
        backend.users.insert(json("ACCOUNT" to account, "PASSWORD" to "pw-$account", "TYPE" to type, "STATUS" to 1,
            "USERNAME" to account, "PHONE" to "1390000${"%04d".format(backend.users.rows.size)}", *more))

    /** The state a completed sign-in leaves in the app (the sign-in itself is the login screen's job). */
    fun signIn(user: JsonObject) {
        MyApplication.curUserId = user.get("ID").asInt
        MyApplication.curUerType = user.get("TYPE").asInt
        MyApplication.cuUserAccount = user.get("ACCOUNT").asString
        MyApplication.curAuthorization = backend.issueToken(user)
    }

    /** Runs the main looper until [done] holds (HTTP calls answer on other threads). */
    fun awaitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached in $timeoutMs ms")
    }
}
