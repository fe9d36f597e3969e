/*
 * Drives HistorySolutionActivity. It seeds schemes rows for the signed-in user and for another
 * user, then opens the list through openListAt. It then acts through a row's more menu to rename
 * or delete a solution. Each test checks the backend row and that the screen starts
 * HistorySolutionActivity again. The controller field keeps the opened activity so the @After hook
 * can destroy it, even when an assertion fails midway.
 */
package lanberix.pims.com.ui.main.tools

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.pickInDialog
import lanberix.pims.com.ShownViews.row
import lanberix.pims.com.ShownViews.rowTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.backend.json

/** Saved solutions: the list of mine, renaming one, deleting one. */
@RunWith(RobolectricTestRunner::class)
class HistorySolutionActivityTest : BackendTest() {
    /**
     * Null until openListAt runs; the safe call in closeScreen skips tests that never opened the
     * screen.
     */
    private var controller: ActivityController<HistorySolutionActivity>? = null

    @After
    fun closeScreen() { controller?.destroy() }

    /**
     * Inserts a schemes row owned by [owner] and returns it; the rename test reads NAME from this
     * same object after saving, so it expects the object the backend updates.
     */
    private fun scheme(owner: JsonObject, name: String): JsonObject = backend.table("schemes").insert(json("NAME" to name,
        "INDUSTRY" to 1, "ROOM_NUM" to 80, "CREATE_BY_ID" to owner.get("ID").asInt, "CREATE_TIME" to "2026-03-01 10:00:00"))

    /** Opens the list of the signed-in user and waits until [name]'s row shows; returns that row. */
    private fun openListAt(name: String): Pair<HistorySolutionActivity, View> {
        controller = Robolectric.buildActivity(HistorySolutionActivity::class.java).setup()
        val screen = controller!!.get()
        val list = screen.findViewById<RecyclerView>(R.id.solutionList)
        awaitUntil { list.adapter!!.itemCount > 0 }
        // indexOf yields -1 when [name] is not among the row texts, so callers must seed that name
        // first.
        val names = rowTexts(list, R.id.solutionName)
        return screen to row(list, names.indexOf(name))
    }

    @Test
    fun aSolutionIsRenamed() {
        val me = addUser("builder", 2)
        signIn(me)
        val mine = scheme(me, "Harbour Hotel")
        // Another user's scheme, which must not appear in the list asserted next.
        scheme(addUser("other", 2), "Other's plan")
        val (screen, row) = openListAt("Harbour Hotel")
        assertEquals(listOf("Harbour Hotel"), rowTexts(screen.findViewById(R.id.solutionList), R.id.solutionName))

        row.findViewById<View>(R.id.more).performClick()
        // Chooses the entry by its localized label in the dialog that the more button opened.
        pickInDialog(screen.getString(R.string.rename))
        // The rename dialog is whichever dialog was shown last, so it is taken from ShadowDialog
        // only after the pick.
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.prjName).setText("Harbour Hotel, phase 2")
        rename.findViewById<Button>(R.id.ok).performClick()

        // peekNextStartedActivity leaves the intent in place, so the assertion below can still
        // consume it with nextStartedActivity.
        awaitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("Harbour Hotel, phase 2", mine.get("NAME").asString)
        assertEquals(HistorySolutionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSolutionIsDeletedAfterConfirming() {
        val me = addUser("builder", 2)
        signIn(me)
        val mine = scheme(me, "Harbour Hotel")
        val (screen, row) = openListAt("Harbour Hotel")

        row.findViewById<View>(R.id.more).performClick()
        pickInDialog(screen.getString(R.string.delete_solution))
        confirm(screen.getString(R.string.delete_prompt_title))

        awaitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // find by ID returning null shows the row is gone from the backend table, not just from
        // the list.
        assertNull(backend.table("schemes").find(mine.get("ID").asLong))
        assertEquals(HistorySolutionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
