package lanberix.pims.com.ui.project.manager

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Base of the device job tests: a signed-in contractor with a project, and the data the backend holds for it. */
abstract class DeviceJobTest : BackendTest() {
    private val opened = mutableListOf<ActivityController<*>>()

    /** Starts [cls] with [intent] as the app does; it is destroyed after the test (its EventBus subscriptions end). */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    @After
    fun closeOpened() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    fun devices(): List<JsonObject> = backend.table("devices").all()
}
