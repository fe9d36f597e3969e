package lanberix.pims.com.ui.project.manager.device.manage

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import lanberix.pims.com.R
import lanberix.pims.com.StartPageActivityTest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import standin.backend.json
import java.time.Duration

/**
 * Projects, rooms and devices put straight into the stand-in's tables, as project/add, room/add and add_device leave
 * them, and small moves on the screens' lists and dialogs.
 */
object NetworkFixture {
    fun project(backend: StandInBackend, owner: JsonObject, name: String = "Seaside Hotel"): JsonObject =
        backend.table("projects").insert(json("NAME" to name, "UID" to owner.get("ID").asInt, "STATUS" to 0, "GROUP_ID" to 0,
            "NATION" to "", "PROVINCE" to "", "CITY" to "", "SUB_IDS" to JsonArray()))

    fun room(backend: StandInBackend, project: JsonObject, roomNo: String): JsonObject =
        backend.table("rooms").insert(json("ROOM_NO" to roomNo, "PROJECT_ID" to project.get("ID").asLong))

    /** The project's main server (what add_device of the first FUSION_SERVER leaves). */
    fun server(backend: StandInBackend, project: JsonObject, sn: String = "SRV-${project.get("ID")}"): JsonObject =
        device(backend, project, "FUSION_SERVER", sn, "SKD1800S").apply { addProperty("ROLE", "MAIN"); add("SERVER_SN", null) }

    fun device(backend: StandInBackend, project: JsonObject, type: String, sn: String, model: String,
               rooms: String? = null, online: Int = 1): JsonObject {
        val prjId = project.get("ID").asLong
        val server = backend.table("devices").where { it.get("PROJECT_ID")?.asLong == prjId && it.get("ROLE")?.takeIf { r -> !r.isJsonNull }?.asString == "MAIN" }
            .firstOrNull()
        val owner = project.get("UID").asInt
        val d = backend.table("devices").insert(json("TYPE" to type, "DEVID" to sn, "MODEL" to model, "DEVTYPE" to 0,
            "DEVTYPE_NAME" to model, "DEVNAME" to model, "PROJECT_ID" to prjId, "PROJECT_NAME" to project.get("NAME").asString,
            "SERVER_SN" to server?.get("DEVID")?.asString, "ROOM_NO" to rooms, "ONLINE" to online, "ROLE" to null,
            "CREATE_BY_ID" to owner, "CREATE_BY_NAME" to "builder", "CREATE_TIME" to "2024-05-01 10:00:00"))
        val id = d.get("ID").asInt
        d.addProperty("IP", "10.0.0.${id + 20}")
        d.addProperty("MAC", "02:00:00:00:00:%02X".format(id))
        return d
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Scrolls [list] to row [i], lays it out on a phone-sized area and returns the row's view. */
    fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        list.requestLayout()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun texts(view: View): List<String> = StartPageActivityTest.viewTexts(view)

    /** The dialog on top whose texts include [text], if one is showing. */
    fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }

    /** The rows of the list dialog titled [title] (CommonListDialog). */
    fun choices(title: String): List<String> {
        val list = (dialogWith(title) ?: throw AssertionError("no list dialog $title")).findViewById<RecyclerView>(R.id.listView)
        return (0 until list.adapter!!.itemCount).flatMap { texts(row(list, it)) }
    }

    /** Picks the row named [name] of the list dialog titled [title], and waits out the dialog's 150 ms pause. */
    fun pick(title: String, name: String) {
        val dialog = dialogWith(title) ?: throw AssertionError("no list dialog $title")
        val list = dialog.findViewById<RecyclerView>(R.id.listView)
        val i = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains(name) }
        row(list, i).findViewById<View>(R.id.name).performClick()
        idle(200)
    }

    /** Presses OK on the confirm dialog that asks [question]. */
    fun confirm(question: String) {
        val dialog = dialogWith(question) ?: throw AssertionError("no dialog asking $question")
        dialog.findViewById<View>(R.id.ok).performClick()
    }
}
