package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Intent
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.project.manager.device.manage.MotherBoardOnOffLineLogActivityTest.Companion.rowsOfTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.json

/** A door plate's on/off-line history, all / online / offline, as its local server keeps it. */
@RunWith(RobolectricTestRunner::class)
class DoorPlateOnOffLineLogActivityTest : BackendTest() {

    @Test
    fun theDoorPlatesHistoryIsListedNewestFirstAndByKind() {
        val hotel = contractorWithProject()
        val serverSn = server(hotel).get("DEVID").asString
        val door = device(hotel, "DOOR", "DP-1", "SKR_DP100H", "101")
        device(hotel, "DOOR", "DP-2", "SKR_DP100H", "102")
        // Nothing the app does writes this history (the door plate reports it): it is put in as the server keeps it.
        val logs = backend.table("onOffLogs")
        listOf(12 to "2024-05-01 10:00:00", 13 to "2024-05-03 21:00:00", 12 to "2024-05-03 21:02:00").forEach { (type, time) ->
            logs.insert(json("KIND" to "doorplate", "DEVICE_ID" to door.get("ID").asLong, "DEVID" to "DP-1", "MSG_TYPE" to type,
                "CTIME" to time, "ROOM_NO" to "101"))
        }

        val intent = Intent().putExtra("RCU_NO", "DP-1").putExtra("SERVER_SN", serverSn)
        val controller = Robolectric.buildActivity(DoorPlateOnOffLineLogActivity::class.java, intent).setup()
        val page = controller.get()
        assertEquals(listOf("2024-05-03 21:02:00", "2024-05-03 21:00:00", "2024-05-01 10:00:00"), rowsOfTab(page, 0, 3).map { it.second })
        assertEquals(listOf("2024-05-03 21:02:00", "2024-05-01 10:00:00"), rowsOfTab(page, 1, 2).map { it.second })
        assertEquals(listOf(page.getString(R.string.offline) to "2024-05-03 21:00:00"), rowsOfTab(page, 2, 1))
        // A turned screen rebuilds its tabs for the same door plate.
        assertEquals(listOf(page.getString(R.string.offline) to "2024-05-03 21:00:00"), rowsOfTab(controller.recreate().get(), 2, 1))
        controller.destroy()
    }
}
