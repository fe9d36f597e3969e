/*
 * Opens the Wi-Fi editor from the network-system screen, chooses WPA2-PSK(AES) for the first SSID
 * from a dialog, and sets that SSID's password and VLAN. It then saves and reads the stored
 * WIFI_JSON array back. Every one of the eight instances must be present, with the first carrying
 * the entered values.
 */
package lanberix.pims.com.ui.netsys.config.options

import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.pickInDialog
import lanberix.pims.com.ui.newproject.NetSysScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Setting up the Wi-Fi of a project's ONUs: an encrypted first SSID with its password, saved with all eight SSIDs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WifiConfigSettingActivityTest : BackendTest() {

    @Test
    fun anEncryptedSsidIsSavedWithTheOthers() {
        val s = NetSysScreens(this).open()
        val (_, editor) = s.edit(R.id.wifiConfigSetting, WifiConfigSettingActivity::class.java)
        // The encryption choices open in a dialog, which is awaited before the pick.
        editor.binding.wifi1EncryptionType.performClick()
        awaitUntil { dialogWith("WPA2-PSK(AES)") != null }
        pickInDialog("WPA2-PSK(AES)")
        editor.binding.wifi1PwdEdit.setText("seaside-guest")
        editor.binding.wifi1VlanIdEdit.setText("30")
        editor.binding.save.performClick()

        awaitUntil { s.stored()?.get("WIFI_JSON") != null }
        val wifi = s.stored()!!.getAsJsonArray("WIFI_JSON").map { it.asJsonObject }
        // All eight instances are saved in order 1 to 8, although only the first was edited.
        assertEquals((1..8).toList(), wifi.map { it.get("instance").asInt })
        val first = wifi[0]
        // Choosing WPA2-PSK(AES) is expected to store encrypt_type 1, with enable 1 and the typed
        // VLAN 30.
        assertEquals(listOf(1, 1, 30), listOf("enable", "encrypt_type", "vlan_id").map { first.get(it).asInt })
        assertEquals("seaside-guest", first.get("sharekey").asString)
        awaitClosed(editor)
    }
}
