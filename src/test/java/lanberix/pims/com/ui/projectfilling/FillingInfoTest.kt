/*
 * Tests FillingInfo on a filing inserted directly into the filings table. openPendingFiling signs
 * in a contractor, inserts a pending filing (STATUS 0) by them, and opens the page with the
 * filing's Int ID. It then waits until the project name is shown. One test deletes the filing and
 * expects the row gone and the page closed. The other sets STATUS to 1 on the stored row after the
 * page has loaded. The delete then meets a filing that is no longer pending, and the test expects
 * a refusal with the row unchanged and the page open.
 */
package lanberix.pims.com.ui.projectfilling

import android.content.Intent
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.later
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.json

/** A filing's page: its details, and deleting it while it is pending. */
@RunWith(RobolectricTestRunner::class)
class FillingInfoTest : BackendTest() {

    @Test
    fun aPendingFilingIsShownAndDeleted() {
        val (f, screen) = openPendingFiling()
        val b = screen.binding
        // The salesman field shows HANDLE_BY_NAME, and the address field shows the value stored
        // under PROBLEM_DESCRIPTION.
        assertEquals(listOf("HT-2026-001", "Administrator", "1 Quay Road"),
            listOf(b.contractNumber, b.salesman, b.prjAddr).map { it.text.toString() })
        assertEquals(screen.getString(R.string.pending_filing), b.registered.text.toString())

        b.delete.performClick()
        awaitUntil { backend.table("filings").rows.isEmpty() }
        // Once deleted, a lookup by the filing's ID returns null.
        assertNull(backend.table("filings").find(f.get("ID").asLong))
        awaitUntil { dialogWith(screen.getString(R.string.delete_suc)) != null }
        later(1100)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aFilingThatWasFiledMeanwhileIsNotDeletedAndTheRefusalIsShown() {
        val (f, screen) = openPendingFiling()
        // This changes the stored row in place, while the page still shows the filing as pending.
        f.addProperty("STATUS", 1)
        screen.binding.delete.performClick()
        awaitUntil { dialogWith(screen.getString(R.string.failed)) != null }
        // The refusal must come without a success dialog.
        assertNull(dialogWith(screen.getString(R.string.delete_suc)))
        // The row must still be there with the changed STATUS it was given above.
        assertEquals(f, backend.table("filings").find(f.get("ID").asLong))
        assertFalse(screen.isFinishing)
    }

    /** A pending filing of a signed-in contractor, and its page once the details have loaded. */
    private fun openPendingFiling(): Pair<JsonObject, FillingInfo> {
        val me = addUser("builder", 2)
        signIn(me)
        // The address is stored under PROBLEM_DESCRIPTION, which the page shows as the project
        // address.
        val f = backend.table("filings").insert(json("PROJECT_ID" to 1, "PROJECT_NAME" to "Harbour Hotel",
            "PROBLEM_DESCRIPTION" to "1 Quay Road", "CONTRACT_NO" to "HT-2026-001", "STATUS" to 0, "HANDLE_BY_ACCOUNT" to "admin",
            "HANDLE_BY_NAME" to "Administrator", "HANDLE_TIME" to "", "BOM_DETAIL" to "", "CREATE_BY_ID" to me.get("ID").asInt))
        // The page takes the filing ID as an Int extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), FillingInfo::class.java).putExtra(FillingInfo.ID, f.get("ID").asInt)
        val screen = Robolectric.buildActivity(FillingInfo::class.java, intent).setup().get()
        awaitUntil { screen.binding.prjName.text.toString() == "Harbour Hotel" }
        return f to screen
    }
}
