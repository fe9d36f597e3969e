/*
 * Sets up a project with a given list of rooms and opens the telephone-extension list. It taps add
 * and drives the extension-create screen started from it. One test fills every field, picks a room
 * from the list dialog, and checks the list row and the stored extension. The other checks that a
 * project without rooms shows a message in place of a room list.
 */
package lanberix.pims.com.ui.createtelex

import android.content.Intent
import android.view.View
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.pickInDialog
import lanberix.pims.com.ui.newproject.config.business.telsys.ConfigPrjTelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Adding a telephone extension (name, number, password, group, room of the project) from the telephone configuration. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CreateTelExActivityTest : BackendTest() {
    /**
     * Set by `openFromList` to the created project's id and compared with the stored extension. It
     * stays -1 until `openFromList` runs.
     */
    private var prjId = -1L

    private fun openFromList(rooms: List<String>): Pair<ConfigPrjTelActivity, CreateTelExActivity> {
        val prj = contractorWithProject()
        prjId = prj.get("ID").asLong
        // One room is added for each number passed in, and these are what the room picker can
        // offer.
        rooms.forEach { room(prj, it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjTelActivity::class.java).putExtra("PROJECT_ID", prjId)
        val list = Robolectric.buildActivity(ConfigPrjTelActivity::class.java, intent).setup().get()
        awaitUntil { list.findViewById<TextView>(R.id.totalNumber).text.toString() == "All telephone extensions(0)" }
        list.findViewById<View>(R.id.add).performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(CreateTelExActivity::class.java.name, started.component!!.className)
        return list to Robolectric.buildActivity(CreateTelExActivity::class.java, started).setup().get()
    }

    @Test
    fun anExtensionForAChosenRoomIsAddedAndListed() {
        val (list, create) = openFromList(listOf("101", "102"))
        create.binding.telExNameEdit.setText("Room 102")
        create.binding.telExNumberEdit.setText("8102")
        create.binding.telExPwdEdit.setText("secret")
        create.binding.telExGroupEdit.setText("guests")
        create.binding.selectRoom.performClick()
        // The room picker lists the project's rooms, and the test waits for "102" to be offered.
        awaitUntil { dialogWith("102") != null }
        pickInDialog("102")
        create.binding.create.performClick()

        awaitUntil { list.findViewById<TextView>(R.id.totalNumber).text.toString() == "All telephone extensions(1)" }
        // The row whose extension number is 8102 must show the picked room, 102.
        assertEquals("102", inRowOf<TextView>(list.findViewById(R.id.list), "8102", R.id.telRoomNumber).text.toString())
        val ext = backend.table("extensions").all().single()
        // Name, password, group and room number are stored as typed or picked.
        assertEquals(listOf("Room 102", "secret", "guests", "102"), listOf("NAME", "PWD", "GROUP_NAME", "ROOM_NO").map { ext.get(it).asString })
        assertEquals(prjId, ext.get("PROJECT_ID").asLong)
        awaitClosed(create)
    }

    @Test
    fun aProjectWithoutRoomsOffersNoRoomToPick() {
        val (_, create) = openFromList(emptyList())
        create.binding.selectRoom.performClick()
        // With no rooms, tapping the room field must show the no-room message.
        awaitUntil { dialogShowing(create.getString(R.string.no_room_added)) != null }
        // No CommonListDialog may be showing, so no empty room list is offered.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it is lanberix.pims.com.ui.view.CommonListDialog })
    }
}
