/*
 * Opens the network-system screen with no stored configuration, starts the OLT name editor from
 * its row, saves "olt-b", and waits for the stored PROFNAME, the shown name and the editor's
 * closing.
 */
package lanberix.pims.com.ui.netsys.config.options

import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.newproject.NetSysScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Naming a project's OLT configuration from its network-system screen. */
@RunWith(RobolectricTestRunner::class)
class SaveOltConfigNameActivityTest : BackendTest() {

    @Test
    fun theNameIsSavedAndShownOnTheNetworkScreen() {
        // With no pairs, open() inserts no opticalConfigs row, so the first save must create it.
        val s = NetSysScreens(this).open()
        val (_, editor) = s.edit(R.id.oltBasicPreConfigNameSetting, SaveOltConfigNameActivity::class.java)
        editor.findViewById<android.widget.EditText>(R.id.nameEdit).setText("olt-b")
        editor.findViewById<android.view.View>(R.id.save).performClick()
        awaitUntil { s.stored()?.get("PROFNAME")?.asString == "olt-b" }
        awaitUntil { s.shown(R.id.oltConfigName) == "olt-b" }
        awaitClosed(editor)
    }
}
