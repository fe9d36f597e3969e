package lanberix.pims.com.ui.main.projects

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import lanberix.pims.com.StartPageActivityTest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import standin.backend.json

/** What the project job tests share: projects and groups put straight into the backend, and taps on what a screen shows. */
object ProjectScreens {
    /** A project of [owner] as the backend keeps it (table "projects"). */
    fun addProject(backend: StandInBackend, owner: JsonObject, name: String, vararg more: Pair<String, Any?>): JsonObject =
        backend.table("projects").insert(json("UID" to owner.get("ID").asInt, "NAME" to name, "STATUS" to 0, "GROUP_ID" to 0,
            "INDUSTRY" to "酒店", *more))

    /** A project group of contractor [owner] (table "projectGroups"). */
    fun addGroup(backend: StandInBackend, owner: JsonObject, name: String): JsonObject =
        backend.table("projectGroups").insert(json("UID" to owner.get("ID").asInt, "NAME" to name))

    /** Lays [root] out on a phone-sized screen, so that lists bind their rows. */
    fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown under [root] once laid out. */
    fun texts(root: View): List<String> { layOut(root); return StartPageActivityTest.viewTexts(root) }

    /** The texts of each row of [list], row by row, as its adapter binds them (rows may be as tall as the list). */
    @Suppress("UNCHECKED_CAST")
    fun rowTexts(list: RecyclerView): List<List<String>> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
            walk(holder.itemView)
            out
        }
    }

    /** The main server of [project]: a bound, [online] FUSION_SERVER of table "devices" (DeviceService's fields). */
    fun addMainServer(backend: StandInBackend, project: JsonObject, sn: String = "SRV-1", online: Int = 1): JsonObject =
        backend.table("devices").insert(json("TYPE" to "FUSION_SERVER", "DEVID" to sn, "PROJECT_ID" to project.get("ID").asLong,
            "ONLINE" to online, "ROLE" to "MAIN"))

    /** Taps the shown text [text] under [root] (or the nearest row holding it that takes taps). */
    fun clickText(root: View, text: String) {
        layOut(root)
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Rows can be as tall as their list: scroll each list through until the text shows.
        var found = find(root)
        for (list in lists(root)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            if (found != null) break
            list.scrollToPosition(i); layOut(root); found = find(root)
        }
        var v: View = found ?: throw AssertionError("\"$text\" not shown; shown: ${StartPageActivityTest.viewTexts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: throw AssertionError("nothing takes a tap on \"$text\"")
        v.performClick()
        tick(300)
    }

    /** Lets [ms] of the app's clock pass (its toasts and pickers act after a delay). */
    fun tick(ms: Long = 100) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms)) }

    private fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    /** The root of the shown dialog whose texts (those of all its list rows included) include [text], if any. */
    fun dialogShowing(text: String): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { it.window!!.decorView }
        .lastOrNull { root -> (texts(root) + lists(root).flatMap { rowTexts(it).flatten() }).any { t -> t.contains(text) } }
}
