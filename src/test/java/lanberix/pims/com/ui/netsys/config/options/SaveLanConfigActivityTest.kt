package lanberix.pims.com.ui.netsys.config.options

import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.newproject.NetSysScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Changing the LAN ports of a project's ONUs: the stored ports fill the form, the changed ones are saved and handed on next time. */
@RunWith(RobolectricTestRunner::class)
class SaveLanConfigActivityTest : BackendTest() {

    @Test
    fun theStoredPortsAreEditedAndSaved() {
        val lan = JsonParser.parseString((1..4).joinToString(",", "[", "]") { """{"lan_id":$it,"enable":${if (it == 1) 1 else 0},"vlan_id":${it * 100}}""" })
        val s = NetSysScreens(this).open("PROFNAME" to "olt-a", "LAN_JSON" to lan)
        val (_, editor) = s.edit(R.id.lanConfigSetting, SaveLanConfigActivity::class.java)
        assertEquals("200", editor.findViewById<EditText>(R.id.Vlan2Edit).text.toString())
        editor.findViewById<View>(R.id.lan2StateSwitch).performClick()
        editor.findViewById<EditText>(R.id.Vlan2Edit).setText("250")
        editor.findViewById<View>(R.id.save).performClick()

        val expected = JsonParser.parseString(
            """[{"lan_id":1,"enable":1,"vlan_id":100},{"lan_id":2,"enable":1,"vlan_id":250},{"lan_id":3,"enable":0,"vlan_id":300},{"lan_id":4,"enable":0,"vlan_id":400}]""")
        awaitUntil { s.stored()!!.get("LAN_JSON") == expected }
        awaitClosed(editor)
        // the network screen reloads, so the editor opens with what was saved
        awaitUntil { s.edit(R.id.lanConfigSetting, SaveLanConfigActivity::class.java).first.getStringExtra("INIT_VALUE")?.let(JsonParser::parseString) == expected }
    }
}
