/*
 * Checks that ProjectFillingActivity lists only the signed-in user's filings, newest first, each
 * with its state label, and that a row's button opens FillingInfo for that filing. The filing
 * helper seeds the filings table, and the test destroys the screen through the controller
 * afterwards.
 */
package lanberix.pims.com.ui.main.tools

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.eachRow
import lanberix.pims.com.ShownViews.row
import lanberix.pims.com.ui.projectfilling.FillingInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.json

/** Tools → project filing: my filings with their state; a row opens the filing. */
@RunWith(RobolectricTestRunner::class)
class ProjectFillingActivityTest : BackendTest() {
    private var controller: ActivityController<ProjectFillingActivity>? = null

    @After
    fun closeScreen() { controller?.destroy() }

    /**
     * Inserts a filings row owned by [owner]; STATUS picks the state label (0 pending, 1 filed, as
     * asserted below), and CONTRACT_NO is built from the project name, e.g. HT-Lake Inn.
     */
    private fun filing(owner: JsonObject, project: String, status: Int): JsonObject = backend.table("filings").insert(json(
        "PROJECT_ID" to 1, "PROJECT_NAME" to project, "PROBLEM_DESCRIPTION" to "1 Quay Road", "CONTRACT_NO" to "HT-$project",
        "STATUS" to status, "HANDLE_BY_ACCOUNT" to "admin", "HANDLE_BY_NAME" to "Administrator", "HANDLE_TIME" to "",
        "BOM_DETAIL" to "", "CREATE_BY_ID" to owner.get("ID").asInt))

    @Test
    fun myFilingsAreListedWithTheirStateAndOneOpens() {
        val me = addUser("builder", 2)
        signIn(me)
        val pending = filing(me, "Harbour Hotel", 0)
        // Inserted after Harbour Hotel and expected first in the list.
        filing(me, "Lake Inn", 1)
        filing(addUser("other", 2), "Other Hotel", 0)
        controller = Robolectric.buildActivity(ProjectFillingActivity::class.java).setup()
        val screen = controller!!.get()
        val list = screen.findViewById<RecyclerView>(R.id.List)
        // The count is only a sign that loading ended; the exact rows and labels are compared
        // below.
        awaitUntil { list.adapter!!.itemCount > 0 }

        // Newest first; the other contractor's filing is not mine.
        assertEquals(listOf("Lake Inn" to R.string.filing, "Harbour Hotel" to R.string.pending_filing).map { it.first to screen.getString(it.second) },
            eachRow(list) { it.findViewById<TextView>(R.id.prjname).text.toString() to it.findViewById<TextView>(R.id.registered).text.toString() })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.add).visibility)

        // Row 1 is Harbour Hotel, the pending filing, under the newest-first order; the test
        // expects its button to open FillingInfo with the filing's ID.
        row(list, 1).findViewById<View>(R.id.fillingsItemBtn).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(FillingInfo::class.java.name, opened.component!!.className)
        // getIntExtra returns -1 if the ID extra is absent, so a missing extra fails this check.
        assertEquals(pending.get("ID").asInt, opened.getIntExtra(FillingInfo.ID, -1))
    }
}
