/*
 * Checks that the group manager lists only the signed-in user's own groups, and shows its no-data
 * view when there are none. Both tests seed the backend, sign in, open the screen and poll until
 * the asynchronous load is on screen.
 */
package lanberix.pims.com.ui.group

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.rowTexts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The contractor's project groups (Me → group management). */
@RunWith(RobolectricTestRunner::class)
class GroupManagerActivityTest : BackendTest() {

    @Test
    fun theContractorsOwnGroupsAreListed() {
        val me = addUser("builder", 2)
        addGroup(me, "East region")
        addGroup(me, "West region")
        // A second user's group is seeded so the list can be shown to leave it out.
        addGroup(addUser("rival", 2), "North region")
        signIn(me)
        val screen = Robolectric.buildActivity(GroupManagerActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.groupList)
        // Two rows, not three: the rival's group must not be loaded.
        awaitUntil { list.adapter!!.itemCount == 2 }
        val shown = rowTexts(list).flatten()
        assertTrue("$shown", shown.containsAll(listOf("East region", "West region")))
        assertFalse(shown.contains("North region"))
    }

    @Test
    fun withoutGroupsTheNoDataViewShows() {
        signIn(addUser("builder", 2))
        val screen = Robolectric.buildActivity(GroupManagerActivity::class.java).setup().get()
        awaitUntil { screen.findViewById<View>(R.id.noDataContainer).visibility == View.VISIBLE }
    }
}
