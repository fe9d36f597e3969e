/*
 * Exercises group creation against the backend that BackendTest provides. One test creates a group
 * from the manager screen and checks both the stored row and the refreshed list. The other checks
 * that reusing one of the user's own group names is refused. Each test seeds rows, signs in,
 * builds real activities with Robolectric and polls with awaitUntil, because loading and saving
 * are asynchronous.
 */
package lanberix.pims.com.ui.group

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Creating a project group, from the group list. */
@RunWith(RobolectricTestRunner::class)
class CreateGroupActivityTest : BackendTest() {

    @Test
    fun aContractorCreatesAGroupAndTheListShowsIt() {
        val me = addUser("builder", 2)
        signIn(me)
        val manager = Robolectric.buildActivity(GroupManagerActivity::class.java).setup().get()
        // Waiting for the empty view first means the initial load has returned with no groups, so
        // the later count of one can only come from the refresh after creating.
        awaitUntil { manager.findViewById<View>(R.id.noDataContainer).visibility == View.VISIBLE }
        manager.findViewById<View>(R.id.addGroup).performClick()
        // The create screen is built from the very intent the add button started, so it receives
        // whatever extras the manager put on it.
        val create = Robolectric.buildActivity(CreateGroupActivity::class.java, shadowOf(manager).nextStartedActivity).setup().get()
        create.findViewById<EditText>(R.id.groupName).setText("East region")
        create.findViewById<View>(R.id.createGroup).performClick()

        awaitUntil { later(); create.isFinishing }
        val group = backend.table("projectGroups").all().single()
        assertEquals("East region", group.get("NAME").asString)
        // UID ties the stored group to its creator's ID.
        assertEquals(me.get("ID").asInt, group.get("UID").asInt)
        val list = manager.findViewById<RecyclerView>(R.id.groupList)
        awaitUntil { list.adapter!!.itemCount == 1 }
        assertTrue(rowTexts(list).flatten().contains("East region"))
    }

    @Test
    fun aNameTheContractorAlreadyUsesIsRefused() {
        val me = addUser("builder", 2)
        addGroup(me, "East region")
        signIn(me)
        val create = Robolectric.buildActivity(CreateGroupActivity::class.java).setup().get()
        create.findViewById<EditText>(R.id.groupName).setText("East region")
        create.findViewById<View>(R.id.createGroup).performClick()
        awaitUntil { dialogShowing("group East region exists") != null }
        // Only the group seeded above remains, so the refused request stored nothing.
        assertEquals(1, backend.table("projectGroups").all().size)
    }
}
