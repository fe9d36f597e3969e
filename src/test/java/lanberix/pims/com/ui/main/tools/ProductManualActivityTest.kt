/*
 * Opens ProductManualActivity and compares its list with the backend's products table. The row
 * count must equal the number of products whose STATUS is 1. Each row's name joins two localized
 * labels around the model. The second test clicks a row's button and checks that the started view
 * intent carries that product's MANUAL_URL.
 */
package lanberix.pims.com.ui.main.tools

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tools → product manuals: the catalogue's products on sale, each with its manual, which "view" opens. */
@RunWith(RobolectricTestRunner::class)
class ProductManualActivityTest : BackendTest() {

    @Test
    fun theManualsOfTheProductsOnSaleAreListed() {
        signIn(addUser("builder", 2))
        val screen = Robolectric.buildActivity(ProductManualActivity::class.java).setup().get()
        // On sale means STATUS 1; the list must hold one row for each such product.
        val onSale = backend.table("products").where { it.get("STATUS").asInt == 1 }
        val list = screen.findViewById<RecyclerView>(R.id.manualList)
        awaitUntil { list.adapter!!.itemCount == onSale.size }

        val texts = rowTexts(list, R.id.manualName)
        // The row text puts the model between two localized strings without separators, e.g.
        // set-top box label, then SKD1200M, then manual label.
        val setTopBox = screen.getString(R.string.tv_set_top_box) + "SKD1200M" + screen.getString(R.string.product_manual)
        assertTrue("$setTopBox not in $texts", texts.contains(setTopBox))
        // A withdrawn model has no manual row.
        assertFalse(texts.any { it.contains("SKD1100M") })
        // Once the list is filled the loading view is INVISIBLE, not GONE.
        assertEquals(android.view.View.INVISIBLE, screen.findViewById<android.view.View>(R.id.loading).visibility)
    }

    @Test
    fun viewingAManualOpensItsAddress() {
        signIn(addUser("builder", 2))
        val screen = Robolectric.buildActivity(ProductManualActivity::class.java).setup().get()
        val name = screen.getString(R.string.tv_set_top_box) + "SKD1200M" + screen.getString(R.string.product_manual)
        val list = screen.findViewById<RecyclerView>(R.id.manualList)
        awaitUntil { list.adapter!!.itemCount > 0 }
        // inRowOf finds the btn view inside the row whose text is [name].
        inRowOf<View>(list, name, R.id.btn).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val product = backend.table("products").where { it.get("MODEL").asString == "SKD1200M" }.single()
        // The intent's data is the stored MANUAL_URL, unchanged.
        assertEquals(product.get("MANUAL_URL").asString, opened.dataString)
    }
}
