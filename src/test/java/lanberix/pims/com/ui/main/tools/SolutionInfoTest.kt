/*
 * Seeds one solution the way the designer saves it and opens SolutionInfo for its ID. Once the
 * title shows the name, it checks the industry label, the models and feature text taken from the
 * catalogue, and which system sections are visible. It also checks the total device count and the
 * comma-joined list of enabled systems.
 */
package lanberix.pims.com.ui.main.tools

import android.content.Intent
import android.view.View
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.json

/** A saved solution's page: its systems, the models (chosen or recommended from the catalogue) and their features. */
@RunWith(RobolectricTestRunner::class)
class SolutionInfoTest : BackendTest() {

    @Test
    fun aSolutionShowsItsDevicesModelsAndFeatures() {
        val me = addUser("builder", 2)
        signIn(me)
        // As the designer saves it: TV (chosen set-top box), phones, and a broadcast system with fire alarms only.
        val flags = listOf("OPTICAL_EN", "OLT_EN", "ONU_EN", "ONU_SCREEN_EN", "ROUTE_EN", "RCU_EN", "RCU_BOARD_EN", "DOOR_EN",
            "SOUND_EN", "SUB_CONTROL_EN").map { it to 0 }
        // The spread flags set every other system to 0, so only TV, phone, broadcast and alarm are
        // enabled; insert returns the row with its ID.
        val s = backend.table("schemes").insert(json("NAME" to "Harbour Hotel", "INDUSTRY" to 1, "ROOM_NUM" to 100,
            "FUSION_STANDBY_EN" to 1, "TV_EN" to 1, "TV_TYPE" to "STB", "TV_MODEL" to "SKD1200M", "TV_NUM" to 100,
            "PHONE_EN" to 1, "PHONE_NUM" to 100, "BCAST_EN" to 1, "ALARM_EN" to 1, "ALARM_NUM" to 2, *flags.toTypedArray(),
            "CREATE_BY_ID" to me.get("ID").asInt, "CREATE_BY_NAME" to "builder", "CREATE_TIME" to "2026-03-01 10:00:00"))

        // The page reads the solution ID from the SOLUTIONID int extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), SolutionInfo::class.java).putExtra("SOLUTIONID", s.get("ID").asInt)
        val screen = Robolectric.buildActivity(SolutionInfo::class.java, intent).setup().get()
        val b = screen.binding
        // The title turns into the name once the solution is loaded, which is the sign that
        // loading ended.
        awaitUntil { b.title.text.toString() == "Harbour Hotel" }

        assertEquals(screen.getString(R.string.hotel), b.industry.text.toString())
        assertEquals("SKD1200M", b.devTvName.text.toString())
        assertEquals("4K HDMI output, IPTV and hotel portal", b.tvptz.text.toString())
        // No phone model is stored, so SKD211X must come from the catalogue, unlike the chosen
        // set-top box.
        assertEquals("SKD211X", b.devPhoneName.text.toString())
        assertEquals(View.VISIBLE, b.ALARM.visibility)
        assertEquals("SKD1600F", b.devAlarmName.text.toString())
        // SOUND_EN is 0, so its section is GONE, while the enabled alarm section above is VISIBLE.
        assertEquals(View.GONE, b.SOUND.visibility)
        // 202 is TV_NUM 100 plus PHONE_NUM 100 plus ALARM_NUM 2.
        assertEquals("202", b.devNum.text.toString())
        // Enabled systems are joined by commas with no spaces, in TV, phone, broadcast order.
        assertEquals(listOf(R.string.smart_tv, R.string.tel_sys, R.string.broadcasting_system).joinToString(",") { screen.getString(it) },
            b.business.text.toString())
    }
}
