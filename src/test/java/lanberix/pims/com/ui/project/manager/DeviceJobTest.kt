package lanberix.pims.com.ui.project.manager

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.StartPageActivityTest
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import standin.backend.json

/** Base of the device job tests: a signed-in contractor with a project, and the data the backend holds for it. */
abstract class DeviceJobTest : BackendTest() {
    lateinit var owner: JsonObject
    private val opened = mutableListOf<ActivityController<*>>()

    /** Starts [cls] with [intent] as the app does; it is destroyed after the test (its EventBus subscriptions end). */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    @After
    fun closeOpened() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Signs in a contractor who owns a project named [name]; returns the project record. */
    fun contractorWithProject(name: String = "Seaside Hotel"): JsonObject {
        owner = addUser("builder", 2)
        signIn(owner)
        return project(name)
    }

    fun project(name: String): JsonObject =
        backend.table("projects").insert(json("UID" to owner.get("ID").asInt, "NAME" to name, "STATUS" to 1, "GROUP_ID" to 0))

    fun room(prj: JsonObject, no: String): JsonObject =
        backend.table("rooms").insert(json("ROOM_NO" to no, "PROJECT_ID" to prj.get("ID").asLong))

    /** A device of [prj] (or free when null), as add_device leaves it; [more] overrides fields. */
    fun device(prj: JsonObject?, type: String, sn: String, vararg more: Pair<String, Any?>): JsonObject =
        backend.table("devices").insert(json("TYPE" to type, "DEVID" to sn, "MODEL" to "SKD1800S",
            "DEVTYPE" to if (type == "FUSION_SERVER") 9002 else 0, "DEVTYPE_NAME" to "SKD1800S", "DEVNAME" to "SKD1800S",
            "PROJECT_ID" to prj?.get("ID")?.asLong, "PROJECT_NAME" to prj?.get("NAME")?.asString, "ONLINE" to 1,
            "CREATE_BY_ID" to owner.get("ID").asInt, "CREATE_BY_NAME" to owner.get("ACCOUNT").asString,
            "CREATE_TIME" to "2024-05-01 10:00:00", "IP" to "10.0.0.21", "MAC" to "02:00:00:00:00:15", "BOOTS" to 0, *more))

    fun devices(): List<JsonObject> = backend.table("devices").all()

    fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    fun dialogTexts(): List<String> = shownDialogs().flatMap { StartPageActivityTest.viewTexts(it.window!!.decorView) }

    /** The shown view holding exactly [text] under [root]. */
    fun findText(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps [text] in a shown dialog: the text itself, or the nearest ancestor that takes taps. */
    fun tapInDialog(text: String) {
        val v = shownDialogs().firstNotNullOfOrNull { findText(it.window!!.decorView, text) }
            ?: throw AssertionError("no \"$text\" in the shown dialogs: ${dialogTexts()}")
        tap(v)
    }

    /** Picks [text] in a shown list dialog, which hands the pick on after a short delay. */
    fun pickInDialog(text: String) {
        tapInDialog(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Taps the view [id] of a shown dialog. */
    fun tapInDialog(id: Int) {
        val v = shownDialogs().firstNotNullOfOrNull { it.findViewById<View>(id) } ?: throw AssertionError("no view $id in the shown dialogs")
        tap(v)
    }

    fun tap(v: View) {
        var cur: View? = v
        while (cur != null && !cur.hasOnClickListeners()) cur = cur.parent as? View
        (cur ?: throw AssertionError("nothing takes a tap on $v")).performClick()
    }
}
