package lanberix.pims.com.ui.newproject

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.newproject.config.business.netsys.ConfigPrjNetSysActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.json
import java.time.Duration

/** What the tests of the project-configuration screens share: a project to configure and finding views by their text. */
object ProjectConfigScreens {
    /** A project owned by [owner], as the projects service keeps it. */
    fun addProject(t: BackendTest, owner: JsonObject, name: String = "Seaside Hotel"): Long =
        t.backend.table("projects").insert(json("NAME" to name, "UID" to owner.get("ID").asInt, "STATUS" to 0, "GROUP_ID" to 0))
            .get("ID").asLong

    /** Waits until [screen] has finished itself (the success toast closes it after a while of the paused clock). */
    fun awaitClosed(t: BackendTest, screen: Activity) =
        t.awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); screen.isFinishing }

    /** The shown view under [root] whose own text is [text], or null. */
    fun withText(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The shown dialog with a view reading [text]. */
    fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && withText(it.window!!.decorView, text) != null }

    /** The shown view under [root] with id [id] whose row also shows [text] (the row = the view's parent chain up to a list). */
    fun <V : View> inRowOf(root: View, text: String, id: Int): V {
        var row: View = withText(root, text) ?: throw AssertionError("no view shows \"$text\"")
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)
    }
}

/** The network-system configuration of a project as ConfigPrjNetSysActivity shows it, and the editors its rows start. */
class NetSysScreens(private val t: BackendTest) {
    var prjId = -1L
    lateinit var netSys: ConfigPrjNetSysActivity

    /** Opens the screen for a new project whose stored configuration holds [stored] (shown once loaded when it has a name). */
    fun open(vararg stored: Pair<String, Any?>): NetSysScreens {
        val owner = t.addUser("builder", 2)
        t.signIn(owner)
        prjId = ProjectConfigScreens.addProject(t, owner)
        if (stored.isNotEmpty()) t.backend.table("opticalConfigs", "ROW").insert(json("PROJECT_ID" to prjId, *stored))
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjNetSysActivity::class.java).putExtra("PROJECT_ID", prjId)
        netSys = Robolectric.buildActivity(ConfigPrjNetSysActivity::class.java, intent).setup().get()
        stored.toMap()["PROFNAME"]?.let { name -> t.awaitUntil { shown(R.id.oltConfigName) == name } }
        return this
    }

    fun shown(id: Int): String = netSys.findViewById<TextView>(id).text.toString()

    /** The project's stored optical base configuration (null before the first save). */
    fun stored(): JsonObject? = t.backend.table("opticalConfigs", "ROW").all().firstOrNull { it.get("PROJECT_ID").asLong == prjId }

    /** Clicks row [rowId] and builds the editor it starts, with the extras it was given. */
    fun <A : Activity> edit(rowId: Int, cls: Class<A>): Pair<Intent, A> {
        netSys.findViewById<View>(rowId).performClick()
        val started = shadowOf(netSys).nextStartedActivity
        assertEquals(cls.name, started.component!!.className)
        assertEquals(prjId, started.getLongExtra("PROJECT_ID", -1))
        return started to Robolectric.buildActivity(cls, started).setup().get()
    }

    /** Waits for the editor's success toast to close it. */
    fun awaitClosed(editor: Activity) = ProjectConfigScreens.awaitClosed(t, editor)
}
