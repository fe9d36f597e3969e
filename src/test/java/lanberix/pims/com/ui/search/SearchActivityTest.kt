package lanberix.pims.com.ui.search

import android.view.View
import android.widget.EditText
import androidx.datastore.preferences.core.edit
import androidx.viewpager2.widget.ViewPager2
import java.net.InetSocketAddress
import java.net.ProxySelector
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.clickText
import lanberix.pims.com.data.model.DataStorePara
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search screen's history: a searched key is kept, shown on the next visit, and searched again with a tap. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest : BackendTest() {
    private val proxies = ProxySelector.getDefault()

    /** The search request goes to a fixed outside address: here it meets a closed local port and fails at once. */
    @Before
    fun noNetwork() = ProxySelector.setDefault(ProxySelector.of(InetSocketAddress("127.0.0.1", ServerSocket(0).use { it.localPort })))

    @After
    fun restoreNetwork() = ProxySelector.setDefault(proxies)

    private fun history(): String? =
        runBlocking { MyApplication.getDataStore(RuntimeEnvironment.getApplication()).data.first()[DataStorePara.SEARCH_HISTORY] }

    @Test
    fun aSearchedKeyIsKeptAndATapOnItSearchesItAgain() {
        runBlocking { MyApplication.getDataStore(RuntimeEnvironment.getApplication()).edit { it.clear() } }
        val first = Robolectric.buildActivity(SearchActivity::class.java).setup()
        first.get().findViewById<EditText>(R.id.searchEdit).setText("Seaside")
        first.get().findViewById<View>(R.id.searchBtn).performClick()
        awaitUntil { history() == "Seaside" }
        first.destroy()

        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val pager = search.findViewById<ViewPager2>(R.id.viewPager)
        awaitUntil { pager.currentItem == 0 && search.supportFragmentManager.fragments.any { it is SearchHistoryFragment && it.view != null } }
        clickText(search.window.decorView, "Seaside")
        // The search runs again: the result page shows, and the inputs come back once it has answered.
        awaitUntil { pager.currentItem == 1 && search.findViewById<View>(R.id.searchBtn).isEnabled }
    }

    @Test
    fun aSearchRunningWhenTheScreenTurnsEndsOnTheTurnedScreen() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        controller.get().findViewById<EditText>(R.id.searchEdit).setText("Seaside")
        controller.get().findViewById<View>(R.id.searchBtn).performClick()
        controller.recreate()
        awaitUntil { controller.get().findViewById<View>(R.id.searchBtn).isEnabled }
    }
}
