/*
 * Tests that the network-system screen shows the opticalConfigs row stored for the project. It
 * also checks that the LAN settings button passes the stored LAN_JSON on to SaveLanConfigActivity
 * as the INIT_VALUE string extra.
 */
package lanberix.pims.com.ui.project.manager.netsys.config

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.netsys.config.options.SaveLanConfigActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.json

/** The network-system configuration of a running project: what is stored is shown, and handed to the editor that changes it. */
@RunWith(RobolectricTestRunner::class)
class NetSysConfigActivityTest : BackendTest() {

    @Test
    fun theStoredConfigIsShown() {
        val prjId = contractorWithProject().get("ID").asLong
        val lan = JsonParser.parseString("""[{"lan_id":1,"enable":1,"vlan_id":200}]""")
        backend.table("opticalConfigs", "ROW").insert(json("PROJECT_ID" to prjId, "PROFNAME" to "olt-a", "SYNC_CYCLE" to 60, "LAN_JSON" to lan))
        // As the dashboard's network system configuration opens it.
        val a = openForProject<NetSysConfigActivity>(prjId)
        fun shown(id: Int) = a.findViewById<TextView>(id).text.toString()
        // Loading is asynchronous; the profile name appearing marks that the row has been read.
        awaitUntil { shown(R.id.oltConfigName) == "olt-a" }
        assertEquals("60", shown(R.id.syncCycle))

        a.findViewById<View>(R.id.lanConfigSetting).performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(SaveLanConfigActivity::class.java.name, started.component!!.className)
        // Both sides are parsed before comparing, so only the JSON content must match, not its
        // spacing.
        assertEquals(lan, JsonParser.parseString(started.getStringExtra("INIT_VALUE")))
    }
}
