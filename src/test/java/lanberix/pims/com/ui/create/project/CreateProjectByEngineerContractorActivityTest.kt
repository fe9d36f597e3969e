/*
 * Fills in the contractor's project form, submits it, and reads the new project back from the
 * backend. `pick` opens a field's dialog and taps a choice. `fillIn` and `fillInCoordinates` build
 * on `pick` and on typed text. `submit` taps next and returns the project id carried in the intent
 * the form starts. Each test seeds users and groups and signs in before building the activity, so
 * the pickers have something to offer.
 */
package lanberix.pims.com.ui.create.project

import android.view.View
import android.widget.EditText
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.clickText
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ui.newproject.roomconfig.ConfigPrjRoomListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first step of the project wizard: a project is created for its contractor, and the wizard goes on to its rooms. */
@RunWith(RobolectricTestRunner::class)
class CreateProjectByEngineerContractorActivityTest : BackendTest() {

    /** Taps [field], waits for the picker that offers [choice] and picks it. */
    private fun pick(screen: CreateProjectByEngineerContractorActivity, field: Int, choice: String) {
        // The view is assigned inside the repeated check, and the tap uses the dialog root that
        // the last check found.
        var picker: View? = null
        screen.findViewById<View>(field).performClick()
        awaitUntil { picker = dialogShowing(choice); picker != null }
        // `clickText` lays the dialog out and scrolls its lists until the choice is shown, so a
        // choice lower in the list can still be picked.
        clickText(picker!!, choice)
        later(300)
    }

    /**
     * Fills only the fields every test needs: name, group, industry, sync direction and street
     * address.
     */
    private fun fillIn(screen: CreateProjectByEngineerContractorActivity, name: String, group: String) {
        screen.findViewById<EditText>(R.id.prjName).setText(name)
        pick(screen, R.id.selectGroup, group)
        pick(screen, R.id.selectindustry, screen.getString(R.string.hotel))
        pick(screen, R.id.selectDataSyncDirection, screen.getString(R.string.integrated_business_server))
        screen.findViewById<EditText>(R.id.detailAddress).setText("1 Beach Road")
    }

    /** Submits the form; returns the id the wizard goes on with (ConfigPrjRoomListActivity's PROJECT_ID). */
    /** East 113° 20' [longitudeSeconds]", north 23° 7' 9". */
    private fun fillInCoordinates(screen: CreateProjectByEngineerContractorActivity, longitudeSeconds: String) {
        pick(screen, R.id.selectLongitude, screen.getString(R.string.east_longitude))
        pick(screen, R.id.selectLatitude, screen.getString(R.string.north_latitude))
        // With "5.5" the screen stores the longitude as "E,113,20,5.5": the hemisphere letter
        // followed by degrees, minutes and seconds, comma-joined.
        for ((field, value) in listOf(R.id.longitudeDegrees to "113", R.id.longitudeMinutes to "20", R.id.longitudeSeconds to longitudeSeconds,
            R.id.latitudeDegrees to "23", R.id.latitudeMinutes to "7", R.id.latitudeSeconds to "9")) {
            screen.findViewById<EditText>(field).setText(value)
        }
    }

    private fun submit(screen: CreateProjectByEngineerContractorActivity): Long {
        screen.findViewById<View>(R.id.nextStepOut).performClick()
        // Peeking leaves the intent in place, so the next line can still take it.
        awaitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ConfigPrjRoomListActivity::class.java.name, next.component!!.className)
        // The value is -1 when the intent carries no PROJECT_ID.
        return next.getLongExtra("PROJECT_ID", -1)
    }

    @Test
    fun aContractorCreatesAProjectInOneOfTheirGroups() {
        val me = addUser("builder", 2)
        val group = addGroup(me, "East region")
        signIn(me)
        val screen = Robolectric.buildActivity(CreateProjectByEngineerContractorActivity::class.java).setup().get()
        fillIn(screen, "Seaside Hotel", "East region")
        pick(screen, R.id.selectTemplate, "Hotel deluxe")
        screen.findViewById<View>(R.id.selectAddr).performClick()
        // The address picker is found by its first level, and the same root is reused to tap each
        // deeper level in turn.
        val address = dialogShowing("中国")!!
        for (place in listOf("中国", "北京市", "东城区")) clickText(address, place)
        later(300)
        fillInCoordinates(screen, "5.5")
        val id = submit(screen)

        val prj = backend.table("projects").get(id)
        assertEquals("Seaside Hotel", prj.get("NAME").asString)
        assertEquals(me.get("ID").asInt, prj.get("UID").asInt)
        assertEquals(group.get("ID").asInt, prj.get("GROUP_ID").asInt)
        assertEquals("酒店", prj.get("INDUSTRY").asString)
        // The integrated business server choice is stored as 1.
        assertEquals(1, prj.get("DATA_SYNC").asInt)
        assertEquals("1 Beach Road", prj.get("ADDRESS").asString)
        // The address picker's three levels travel positionally as NATION, PROVINCE and CITY.
        assertEquals(listOf("中国", "北京市", "东城区"), listOf("NATION", "PROVINCE", "CITY").map { prj.get(it).asString })
        assertEquals(0, prj.get("STATUS").asInt)
        assertEquals("E,113,20,5.5", prj.get("LONGITUDE").asString)
        assertEquals("N,23,7,9", prj.get("LATITUDE").asString)
        // The template is matched by the name picked in the form, so the test does not depend on
        // its id.
        val template = backend.table("templates").all().first { it.get("NAME").asString == "Hotel deluxe" }
        assertEquals(template.get("ID").asInt, prj.get("MP_TEMPLATE_ID").asInt)
    }

    @Test
    fun secondsThatAreNoNumberAreRefused() {
        val me = addUser("builder", 2)
        addGroup(me, "East region")
        signIn(me)
        val screen = Robolectric.buildActivity(CreateProjectByEngineerContractorActivity::class.java).setup().get()
        fillIn(screen, "Seaside Hotel", "East region")
        fillInCoordinates(screen, "5,5")
        screen.findViewById<View>(R.id.nextStepOut).performClick()
        // The longitude-seconds range message must appear as a dialog.
        awaitUntil { dialogShowing("经度：秒输入范围0-59.99999(最多输入5位小数)") != null }
        later(500)
        // The time just let pass still leaves the projects table empty, so the refused form sent
        // nothing.
        assertEquals(emptyList<Any>(), backend.table("projects").all())
    }

    @Test
    fun anAdministratorCreatesAProjectForTheContractorTheyPick() {
        // The administrator is a user already in the backend whose TYPE is 1.
        val admin = backend.users.where { it.get("TYPE").asInt == 1 }.first()
        // ADMIN_ID ties this builder to that administrator, which is what should make the builder
        // appear in the contractor picker.
        val builder = addUser("builder", 2, "ADMIN_ID" to admin.get("ID").asInt)
        addGroup(builder, "East region")
        signIn(admin)
        val screen = Robolectric.buildActivity(CreateProjectByEngineerContractorActivity::class.java).setup().get()
        // The contractor is picked before `fillIn`, because the group picker offers the picked
        // contractor's groups.
        pick(screen, R.id.selectContractor, "builder")
        fillIn(screen, "Seaside Hotel", "East region")
        // No template, address or coordinates are filled in here, yet the form still submits.
        val prj = backend.table("projects").get(submit(screen))
        assertEquals(builder.get("ID").asInt, prj.get("UID").asInt)
    }
}
