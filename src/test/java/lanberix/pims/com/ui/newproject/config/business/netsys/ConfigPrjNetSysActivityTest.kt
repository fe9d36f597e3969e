/*
 * Checks that ConfigPrjNetSysActivity shows the stored OLT pre-configuration and hands each stored
 * JSON part to the editor its row opens. It also checks that a load failure shows the error
 * dialog. Rows are seeded and editors are started through NetSysScreens; the failure case stops
 * the backend before opening the screen.
 */
package lanberix.pims.com.ui.newproject.config.business.netsys

import com.google.gson.JsonParser
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ui.netsys.config.options.SaveLanConfigActivity
import lanberix.pims.com.ui.netsys.config.options.TelConfigActivity
import lanberix.pims.com.ui.netsys.config.options.WifiConfigSettingActivity
import lanberix.pims.com.ui.newproject.NetSysScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A project's network-system (OLT) pre-configuration: what is stored is shown, and handed to the editors that change it. */
@RunWith(RobolectricTestRunner::class)
class ConfigPrjNetSysActivityTest : BackendTest() {

    @Test
    fun theStoredConfigIsShownAndHandedToItsEditors() {
        val lan = JsonParser.parseString("""[{"lan_id":1,"enable":1,"vlan_id":200},{"lan_id":2,"enable":0,"vlan_id":0}]""")
        val phone = JsonParser.parseString("""{"enable":1,"registrarserver":"10.0.0.5","transferport":5060,"reregtime":3600,"vlan_id":20}""")
        // open() waits until olt-a is shown, so the screen has loaded before syncCycle is read.
        val s = NetSysScreens(this).open("PROFNAME" to "olt-a", "SYNC_CYCLE" to 60, "LAN_JSON" to lan, "PHONE_JSON" to phone)
        assertEquals("60", s.shown(R.id.syncCycle))

        val (lanIntent, _) = s.edit(R.id.lanConfigSetting, SaveLanConfigActivity::class.java)
        // Editors get the stored JSON as a string in INIT_VALUE; parsing it back compares content,
        // not formatting.
        assertEquals(lan, JsonParser.parseString(lanIntent.getStringExtra("INIT_VALUE")))
        val (telIntent, _) = s.edit(R.id.telConfigSetting, TelConfigActivity::class.java)
        assertEquals(phone, JsonParser.parseString(telIntent.getStringExtra("INIT_VALUE")))
        val (wifiIntent, _) = s.edit(R.id.wifiConfigSetting, WifiConfigSettingActivity::class.java)
        // No WIFI_JSON was stored, so the Wi-Fi editor is started without INIT_VALUE.
        assertNull(wifiIntent.getStringExtra("INIT_VALUE"))
    }

    @Test
    fun aConfigThatCannotBeLoadedSaysSo() {
        val prjId = contractorWithProject().get("ID").asLong
        // The project row is created first; stopping the backend afterwards makes the screen's
        // load fail.
        backend.stop()
        val screen = openForProject<ConfigPrjNetSysActivity>(prjId)
        awaitUntil { dialogWith(screen.getString(R.string.data_get_failed)) != null }
    }
}
