/*
 * Checks the alarm log screen's tabs against alarms written straight into the backend for one
 * project. One more alarm, in a second project of the same user, must not show. The tabs are
 * ViewPager2 pages whose fragments are found by the tag "f" plus their index. Each tab is read
 * only once its list adapter holds the expected row count. After several tabs have been shown, the
 * activity is recreated, and the first tab must still list the same project's alarms.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.row
import lanberix.pims.com.ShownViews.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.MaintainService

/** A project's alarm log: all alarms, or one category per tab. */
@RunWith(RobolectricTestRunner::class)
class AlarmLogActivityTest : BackendTest() {

    @Test
    fun theTabsShowTheProjectsAlarmsByCategory() {
        val me = addUser("builder", 2)
        signIn(me)
        val prj = addProject(me, "Harbour Hotel")
        val prjId = prj.get("ID").asLong
        // What the backend records when it sees the main server reboot and, later, lose its connection.
        MaintainService.alarm(backend, prjId, 4, "SRV-0001", 9002, "Integrated business server", "Server restarted")
        MaintainService.alarm(backend, prjId, 5, "SRV-0001", 9002, "Integrated business server", "Server disconnected")
        // This alarm belongs to another project. A list that ignored PROJECT_ID would show three
        // rows in tab 0 instead of two.
        MaintainService.alarm(backend, addProject(me, "Lake Inn").get("ID").asLong, 4, "SRV-0002", 9002, null, "Elsewhere")

        val intent = Intent(RuntimeEnvironment.getApplication(), AlarmLogActivity::class.java).putExtra(AlarmLogActivity.PROJECT_ID, prjId)
        val controller = Robolectric.buildActivity(AlarmLogActivity::class.java, intent).setup()
        var screen = controller.get()

        // Switches the pager without animation and returns the page's root view.
        // FragmentStateAdapter tags the fragment at position i as "f" plus i, so the lookup stays
        // null until that page has been created.
        fun tab(i: Int): View {
            screen.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(i, false)
            later(100)
            var root: View? = null
            awaitUntil { root = screen.supportFragmentManager.findFragmentByTag("f$i")?.view; root != null }
            return root!!
        }
        // Comparing only after the adapter reaches the expected count means the texts are read
        // from the full list, not a partly loaded one.
        fun contents(i: Int, expected: Int): List<String> {
            val list = tab(i).findViewById<RecyclerView>(R.id.list)
            awaitUntil { list.adapter!!.itemCount == expected }
            return rowTexts(list, R.id.alarmContent)
        }

        // Both alarms show newest first: the disconnect, inserted second, is listed above the
        // restart.
        assertEquals(listOf("Server disconnected", "Server restarted"), contents(0, 2))
        // Tab 1 shows only the restart alarm. Its row's content, serial, localized server type
        // name and AlarmTypeUtil's label for category 4 are compared field by field.
        val restart = tab(1).findViewById<RecyclerView>(R.id.list)
        awaitUntil { restart.adapter!!.itemCount == 1 }
        val row = row(restart, 0)
        assertEquals(listOf("Server restarted", "SRV-0001", screen.getString(R.string.integrated_business_server), AlarmTypeUtil.getAlarmTypeStr(screen, 4)),
            listOf(R.id.alarmContent, R.id.devId, R.id.deviceTypeName, R.id.alarmType).map { row.findViewById<TextView>(it).text.toString() })
        // A category without alarms says so.
        val errTip = tab(3).findViewById<TextView>(R.id.errTip)
        awaitUntil { errTip.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.no_data), errTip.text.toString())
        // A turned screen rebuilds the tabs it has shown for the same project.
        (4 until 9).forEach { tab(it) }
        // recreate() yields a new activity instance. screen is reassigned here because tab() and
        // contents() read it to find the new fragment manager.
        screen = controller.recreate().get()
        assertEquals(listOf("Server disconnected", "Server restarted"), contents(0, 2))
        // Destroying the controller ends the activity and its fragments before the next test.
        controller.destroy()
    }
}
