package lanberix.pims.com

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.gson.JsonObject
import lanberix.pims.com.ShownViews.later
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.DeviceService
import standin.backend.StandInBackend
import standin.backend.json

/** Base of the tests that run a job against the stand-in backend on this machine (stubs/backend). */
abstract class BackendTest {
    lateinit var backend: StandInBackend

    /** The contractor [contractorWithProject] signed in. */
    lateinit var owner: JsonObject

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

    /** Signs in a contractor who owns a project named [name]; returns the project record. */
    fun contractorWithProject(name: String = "Seaside Hotel"): JsonObject {
        owner = addUser("builder", 2)
        signIn(owner)
        return addProject(owner, name)
    }

    /** A project of [owner] as project/add leaves it (table "projects"); [more] adds or overrides fields. */
    fun addProject(owner: JsonObject, name: String = "Seaside Hotel", vararg more: Pair<String, Any?>): JsonObject =
        backend.table("projects").insert(json("NAME" to name, "UID" to owner.get("ID").asInt, "STATUS" to 0, "GROUP_ID" to 0, *more))

    /** A project group of contractor [owner] (table "projectGroups"). */
    fun addGroup(owner: JsonObject, name: String): JsonObject =
        backend.table("projectGroups").insert(json("UID" to owner.get("ID").asInt, "NAME" to name))

    /** Room [roomNo] of [project] (table "rooms"); [more] adds fields. */
    fun room(project: JsonObject, roomNo: String, vararg more: Pair<String, Any?>): JsonObject =
        backend.table("rooms").insert(json("ROOM_NO" to roomNo, "PROJECT_ID" to project.get("ID").asLong, *more))

    /** The project's main server (what add_device of the first FUSION_SERVER leaves), [online] or not. */
    fun server(project: JsonObject, sn: String = "SRV-${project.get("ID")}", online: Int = 1): JsonObject =
        device(project, "FUSION_SERVER", sn, "ROLE" to "MAIN", "ONLINE" to online)

    /**
     * A device of [project] (or free when null) as add_device leaves it: added by the project's owner (by the signed-in
     * user when free), a device other than a server under the project's main server; [more] overrides fields.
     */
    fun device(project: JsonObject?, type: String, sn: String, vararg more: Pair<String, Any?>): JsonObject {
        val prjId = project?.get("ID")?.asLong
        val creator = backend.users.get((project?.get("UID")?.asInt ?: MyApplication.curUserId).toLong())
        val server = if (type == "FUSION_SERVER") null else DeviceService.mainServer(backend, prjId)
        val d = backend.table("devices").insert(json("TYPE" to type, "DEVID" to sn, "MODEL" to "SKD1800S",
            "DEVTYPE" to if (type == "FUSION_SERVER") 9002 else 0, "DEVTYPE_NAME" to "SKD1800S", "DEVNAME" to "SKD1800S",
            "PROJECT_ID" to prjId, "PROJECT_NAME" to project?.get("NAME")?.asString, "SERVER_SN" to server?.get("DEVID")?.asString,
            "ROOM_NO" to null, "ONLINE" to 1, "ROLE" to null, "CREATE_BY_ID" to creator.get("ID").asInt,
            "CREATE_BY_NAME" to creator.get("ACCOUNT").asString, "CREATE_TIME" to "2024-05-01 10:00:00", "BOOTS" to 0))
        val id = d.get("ID").asInt
        d.addProperty("IP", "10.0.0.${id + 20}")
        d.addProperty("MAC", "02:00:00:00:00:%02X".format(id))
        for ((field, value) in json(*more).entrySet()) d.add(field, value)
        return d
    }

    /** A device of [project] of [model] in [rooms] ("101,102"), [online] or not. */
    fun device(project: JsonObject, type: String, sn: String, model: String, rooms: String? = null, online: Int = 1): JsonObject =
        device(project, type, sn, "MODEL" to model, "DEVTYPE_NAME" to model, "DEVNAME" to model, "ROOM_NO" to rooms, "ONLINE" to online)

    /** Runs the main looper until [done] holds (HTTP calls answer on other threads). */
    /** Opens [A] for the project [prjId], as the dashboard's entries do. */
    inline fun <reified A : Activity> openForProject(prjId: Long): A = Robolectric.buildActivity(A::class.java,
        Intent(RuntimeEnvironment.getApplication(), A::class.java).putExtra("PROJECT_ID", prjId)).setup().get()

    fun awaitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached in $timeoutMs ms")
    }

    /** Waits until [screen] has finished itself (the success toast closes it after a while of the paused clock). */
    fun awaitClosed(screen: Activity) = awaitUntil { later(500); screen.isFinishing }
}
