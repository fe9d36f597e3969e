/*
 * Fills the IntellSolution designer through its view binding, picks catalogue models from dialogs,
 * presses create and checks the schemes row written to the backend. openWithSetTopBoxPicked sets
 * the part of the form both tests share, and each test adds its own fields before create. The
 * first test expects each field mapped into its column and the screen closing after the success
 * dialog. The second expects no row at all when an engineering TV is chosen after a set-top box
 * model.
 */
package lanberix.pims.com.ui.main.tools

import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.pickInDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The solution designer: pick the systems and their catalogue models, save the solution. */
@RunWith(RobolectricTestRunner::class)
class IntellSolutionTest : BackendTest() {
    /**
     * Null until a test opens the form; closeScreen destroys it after each test.
     */
    private var controller: ActivityController<IntellSolution>? = null

    @After
    fun closeScreen() { controller?.destroy() }

    /** Opens the form for "Harbour Hotel" (120 rooms, a hotel with a fusion server) with the SKD1200M set-top box picked. */
    private fun openWithSetTopBoxPicked(): IntellSolution {
        controller = Robolectric.buildActivity(IntellSolution::class.java).setup()
        val screen = controller!!.get()
        val b = screen.binding
        b.SoluionName.setText("Harbour Hotel")
        b.RoomNum.setText("120")
        // Opens the choice dialog whose entry "是" is picked next; the saved FUSION_STANDBY_EN of 1
        // is the check on that choice.
        b.IfNeedMachine.performClick()
        pickInDialog("是")
        b.hotel.performClick()
        b.smarttv.performClick()
        b.setTopBox.performClick()
        b.STBTvDevice.performClick()
        // The model entry is waited for before it is picked, since the dialog must list SKD1200M
        // first.
        awaitUntil { dialogWith("SKD1200M") != null }
        pickInDialog("SKD1200M")
        return screen
    }

    @Test
    fun aSolutionWithCatalogueModelsIsSaved() {
        val me = addUser("builder", 2)
        signIn(me)
        val screen = openWithSetTopBoxPicked()
        val b = screen.binding
        b.TvNum.setText("120")

        b.controlsystem.performClick()
        b.ControlMotherboard.performClick()
        b.seleteMotherboardModel.performClick()
        awaitUntil { dialogWith("SKD71XXN") != null }
        pickInDialog("SKD71XXN")
        b.MotherboardDevNum.setText("120")

        b.create.performClick()
        val schemes = backend.table("schemes")
        // The row is awaited because the save completes after the click; single() then also fails
        // if more than one scheme was written.
        awaitUntil { schemes.rows.isNotEmpty() }
        val s = schemes.all().single()
        assertEquals("Harbour Hotel", s.get("NAME").asString)
        assertEquals(1, s.get("INDUSTRY").asInt)
        assertEquals(120, s.get("ROOM_NUM").asInt)
        assertEquals(1, s.get("FUSION_STANDBY_EN").asInt)
        // Columns are read with asString so numbers and text compare alike, e.g. TV_NUM 120
        // becomes "120".
        assertEquals(listOf("STB", "SKD1200M", "120"), listOf("TV_TYPE", "TV_MODEL", "TV_NUM").map { s.get(it).asString })
        assertEquals(listOf("1", "1", "SKD71XXN", "120"), listOf("RCU_EN", "RCU_BOARD_EN", "RCU_BOARD_MODEL", "RCU_BOARD_NUM").map { s.get(it).asString })
        assertEquals(0, s.get("PHONE_EN").asInt)
        assertEquals(me.get("ID").asInt, s.get("CREATE_BY_ID").asInt)
        awaitUntil { dialogWith(screen.getString(R.string.create_suc)) != null }
        // After the success dialog shows, 1100 ms are let pass; the screen is expected to be
        // finishing by then.
        later(1100)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aSetTopBoxModelIsNotSentForAnEngineeringTv() {
        signIn(addUser("builder", 2))
        val screen = openWithSetTopBoxPicked()
        val b = screen.binding
        // Switches the TV kind after a set-top box model was already picked; create must then ask
        // for a TV model rather than save.
        b.engineeringMachines.performClick()
        b.TvNum.setText("120")
        b.create.performClick()
        awaitUntil { dialogWith(screen.getString(R.string.pls_select_tv_equipment_model)) != null }
        // An extra wait so that a late save would have landed before the table is checked to be
        // empty.
        later(500)
        assertTrue(backend.table("schemes").rows.isEmpty())
    }
}
