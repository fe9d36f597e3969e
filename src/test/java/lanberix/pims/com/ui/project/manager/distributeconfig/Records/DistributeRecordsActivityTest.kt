/*
 * Tests the distribution history page. Three presetLogs rows are inserted directly, one of them
 * for another project. The page, opened with PROJECT_ID, must list only this project's two rows,
 * ordered by SET_TIME with the newest first. Each row is read as text: the first cell is the
 * system sent and the second the outcome.
 */
package lanberix.pims.com.ui.project.manager.distributeconfig.Records

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.json

/** The project's distribution history: one row per distribution, newest first, with the systems sent and the outcome. */
@RunWith(RobolectricTestRunner::class)
class DistributeRecordsActivityTest : BackendTest() {

    @Test
    fun theProjectsDistributionsAreListedNewestFirst() {
        val prj = contractorWithProject()
        val other = addProject(owner, "Mountain Lodge")
        val logs = backend.table("presetLogs")
        logs.insert(json("PROJECT_ID" to prj.get("ID").asLong, "DEVID" to "SRV-1", "PRESET" to 4, "SET_TIME" to 1_700_000_000_000, "STATUS" to 1))
        // This row belongs to the other project and must not be counted; without that filter the
        // list would hold three rows.
        logs.insert(json("PROJECT_ID" to other.get("ID").asLong, "DEVID" to "SRV-2", "PRESET" to 16, "SET_TIME" to 1_700_000_100_000, "STATUS" to 1))
        logs.insert(json("PROJECT_ID" to prj.get("ID").asLong, "DEVID" to "SRV-1", "PRESET" to 8, "SET_TIME" to 1_700_000_200_000, "STATUS" to -1))
        // As ProjectManagerActivity starts it (distributeConfigRecords).
        val intent = Intent(RuntimeEnvironment.getApplication(), DistributeRecordsActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong)
        val screen = Robolectric.buildActivity(DistributeRecordsActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recordList)
        awaitUntil { list.adapter!!.itemCount == 2 }
        val rows = rowTexts(list)
        // The third insert has the largest SET_TIME and STATUS -1, so row 0 shows its system label
        // and failed. The first insert, with STATUS 1, follows as row 1 with success. The system
        // label is trimmed before comparing; the outcome is not.
        assertEquals(screen.getString(R.string.control_system), rows[0][0].trim())
        assertEquals(screen.getString(R.string.failed), rows[0][1])
        assertEquals(screen.getString(R.string.tel_sys), rows[1][0].trim())
        assertEquals(screen.getString(R.string.success), rows[1][1])
    }
}
