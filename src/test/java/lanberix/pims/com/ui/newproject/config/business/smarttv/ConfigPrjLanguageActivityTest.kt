/*
 * Checks the smart-TV language screen against the test backend, always reaching it through
 * ConfigPrjSmartTvActivity's language button so that its intent carries what that screen puts in
 * it. The test reads the labels and ticks a new project starts with. It then unticks slot 3, ticks
 * slot 4, picks a language for slot 4 in a dialog and saves. Finally it checks which appLanguages
 * rows have EN set, and reopens the screen to see the saved choice loaded again.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import android.content.Intent
import android.view.View
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.pickInDialog
import lanberix.pims.com.ui.view.ImageViewCheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The languages a project's smart TVs offer, reached through the smart-TV settings: the default set shown, changed and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ConfigPrjLanguageActivityTest : BackendTest() {
    /**
     * Set at the start of each test before openFromSmartTv puts it into the smart-TV intent; -1
     * only means not yet set.
     */
    private var prjId = -1L

    /** The language screen as the smart-TV settings open it. */
    private fun openFromSmartTv(): ConfigPrjLanguageActivity {
        val tvIntent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjSmartTvActivity::class.java).putExtra("PROJECT_ID", prjId)
        val tv = Robolectric.buildActivity(ConfigPrjSmartTvActivity::class.java, tvIntent).setup().get()
        tv.findViewById<View>(R.id.langSettingBtn).performClick()
        // Under Robolectric the click only records the started intent; it is taken here, checked,
        // and used to build the language activity itself.
        val started = shadowOf(tv).nextStartedActivity
        assertEquals(ConfigPrjLanguageActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(ConfigPrjLanguageActivity::class.java, started).setup().get()
    }

    /**
     * Slot views are looked up by resource name, lang1Btn to lang4Btn, so n must match an id in
     * the layout; getIdentifier returns 0 for an unknown name.
     */
    private fun slot(a: ConfigPrjLanguageActivity, n: Int) =
        a.findViewById<TextView>(a.resources.getIdentifier("lang${n}Btn", "id", a.packageName)).text.toString()

    /**
     * Same lookup by name for the ImageViewCheckBox of slot n, whose check property the test
     * reads.
     */
    private fun box(a: ConfigPrjLanguageActivity, n: Int) =
        a.findViewById<ImageViewCheckBox>(a.resources.getIdentifier("lang${n}CheckBox", "id", a.packageName))

    @Test
    fun aNewProjectShowsTheDefaultSetAndAChangedSetIsSaved() {
        prjId = contractorWithProject().get("ID").asLong
        val a = openFromSmartTv()
        // The first two slots and the ticks are read only once slot 3 shows its label, so the
        // project's languages have loaded by then.
        awaitUntil { slot(a, 3) == "英语（美国）" }
        assertEquals(listOf("简体中文", "中文繁体"), listOf(slot(a, 1), slot(a, 2)))
        assertTrue(box(a, 3).check)
        assertFalse(box(a, 4).check)

        box(a, 3).performClick()
        box(a, 4).performClick()
        // Slot 4's button opens a language dialog; the entry is chosen there only after the dialog
        // showing it has appeared.
        a.findViewById<View>(R.id.lang4Btn).performClick()
        awaitUntil { dialogWith("日语") != null }
        pickInDialog("日语")
        assertEquals("日语", slot(a, 4))
        a.findViewById<View>(R.id.save).performClick()
        // Saving counts as done once the row with ID 4 has EN equal to 1; the enabled codes are
        // read only after that.
        awaitUntil { backend.table("appLanguages", "ROW").where { it.get("ID").asInt == 4 }.single().get("EN").asInt == 1 }
        val saved = backend.table("appLanguages", "ROW").all().filter { it.get("EN").asInt == 1 }.map { it.get("CODE").asString }
        // With slot 3 unticked and slot 4 ticked and set to the picked language, exactly zh_cn,
        // zh_tw and ja_jp are expected to be enabled, in table order.
        assertEquals(listOf("zh_cn", "zh_tw", "ja_jp"), saved)
        // The screen is expected to close after saving before a fresh one is opened.
        awaitClosed(a)

        // A newly opened screen must load the saved state: slot 4 labelled with the picked
        // language and ticked, slot 3 unticked.
        val again = openFromSmartTv()
        awaitUntil { slot(again, 4) == "日语" }
        assertTrue(box(again, 4).check)
        assertFalse(box(again, 3).check)
    }
}
