/*
 * Exercises the telephone extension list: two extensions of the project are seeded, listed with a
 * header count, and then all deleted. The activity is opened with an explicit Intent carrying
 * PROJECT_ID instead of openForProject. The add button is checked only for starting
 * CreateTelExActivity with the same project id; the create screen itself is never run.
 */
package lanberix.pims.com.ui.project.manager.tel.sys.config

import android.content.Intent
import android.view.View
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.createtelex.CreateTelExActivity
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.json

/** The telephone system of a running project: its extensions listed, adding one opens the add screen, all deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class TelSysConfigActivityTest : BackendTest() {

    @Test
    fun extensionsAreListedAndAllOfThemDeleted() {
        val prjId = contractorWithProject().get("ID").asLong
        // Each extension gets its name, number, password and this project's ID; the names run
        // "Desk 8000" and "Desk 8001".
        for (n in listOf("8000", "8001")) backend.table("extensions").insert(json("NAME" to "Desk $n", "NUMBER" to n, "PWD" to "x", "PROJECT_ID" to prjId))
        val intent = Intent(RuntimeEnvironment.getApplication(), TelSysConfigActivity::class.java).putExtra("PROJECT_ID", prjId)
        val a = Robolectric.buildActivity(TelSysConfigActivity::class.java, intent).setup().get()
        val total = { a.findViewById<TextView>(R.id.totalNumber).text.toString() }
        // Only the trailing count is compared, so the header's label text is not pinned here.
        awaitUntil { total().endsWith("(2)") }
        assertNotNull(withText(a.findViewById(R.id.list), "Desk 8001"))

        a.findViewById<View>(R.id.add).performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(CreateTelExActivity::class.java.name, started.component!!.className)
        // -1 is the default, so a missing extra fails against the real project id.
        assertEquals(prjId, started.getLongExtra("PROJECT_ID", -1))

        // Select-all and delete go through the OK confirmation, which is awaited before confirm
        // taps it.
        a.findViewById<View>(R.id.selectAllCheckbox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        awaitUntil { dialogWith(a.getString(R.string.ok)) != null }
        confirm(a.getString(R.string.ok))
        awaitUntil { total().endsWith("(0)") }
        // An empty table after "(0)" shows the delete reached the backend for every listed
        // extension.
        assertTrue(backend.table("extensions").all().isEmpty())
    }
}
