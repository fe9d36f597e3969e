/*
 * Starts from a stored configuration holding a name and a cycle of 60, saves a cycle of 120
 * through its editor, and checks that the stored row, the shown cycle and the editor's closing
 * follow.
 */
package lanberix.pims.com.ui.netsys.config.options

import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.newproject.NetSysScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Setting how often a project's OLT configuration is synchronised; the other parts of the configuration stay. */
@RunWith(RobolectricTestRunner::class)
class SaveOltSyncCycleActivityTest : BackendTest() {

    @Test
    fun theCycleIsSavedBesideTheStoredName() {
        val s = NetSysScreens(this).open("PROFNAME" to "olt-a", "SYNC_CYCLE" to 60)
        val (_, editor) = s.edit(R.id.oltBasicPreConfigSyncCycleSetting, SaveOltSyncCycleActivity::class.java)
        editor.findViewById<android.widget.EditText>(R.id.syncCycleEdit).setText("120")
        editor.findViewById<android.view.View>(R.id.save).performClick()
        awaitUntil { s.stored()!!.get("SYNC_CYCLE").asInt == 120 }
        // The name seeded by open() must still be stored after the cycle is saved.
        assertEquals("olt-a", s.stored()!!.get("PROFNAME").asString)
        awaitUntil { s.shown(R.id.syncCycle) == "120" }
        awaitClosed(editor)
    }
}
