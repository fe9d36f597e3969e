/*
 * Opens the network-system screen with nothing stored, fills the telephone editor's four fields,
 * saves, and waits for the PHONE_JSON column to match the expected object before the editor
 * closes.
 */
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

/** Setting the telephone (SIP) parameters of a project's ONUs. */
@RunWith(RobolectricTestRunner::class)
class TelConfigActivityTest : BackendTest() {

    @Test
    fun theTelephoneParametersAreSaved() {
        val s = NetSysScreens(this).open()
        val (_, editor) = s.edit(R.id.telConfigSetting, TelConfigActivity::class.java)
        editor.findViewById<EditText>(R.id.registerServerEdit).setText("10.0.0.5")
        editor.findViewById<EditText>(R.id.registerTimeEdit).setText("3600")
        editor.findViewById<EditText>(R.id.serverPortEdit).setText("5060")
        editor.findViewById<EditText>(R.id.vLanEdit).setText("20")
        editor.findViewById<View>(R.id.save).performClick()

        // Fields typed as text are stored as JSON numbers, and enable is 1 though no switch was
        // touched; JsonObject equality ignores key order.
        val expected = JsonParser.parseString("""{"enable":1,"registrarserver":"10.0.0.5","transferport":5060,"reregtime":3600,"vlan_id":20}""")
        awaitUntil { s.stored()?.get("PHONE_JSON") == expected }
        awaitClosed(editor)
    }
}
