package lanberix.pims.com.ui.newproject

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.newproject.config.business.netsys.ConfigPrjNetSysActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.json

/** The network-system configuration of a project as ConfigPrjNetSysActivity shows it, and the editors its rows start. */
class NetSysScreens(private val t: BackendTest) {
    var prjId = -1L
    lateinit var netSys: ConfigPrjNetSysActivity

    /** Opens the screen for a new project whose stored configuration holds [stored] (shown once loaded when it has a name). */
    fun open(vararg stored: Pair<String, Any?>): NetSysScreens {
        prjId = t.contractorWithProject().get("ID").asLong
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
}
