package lanberix.pims.com

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Finding what a person sees and taps on a screen or dialog; letting the app's delayed steps (toasts, sheets) run. */
object ShownViews {
    /** The shown TextView under [root] whose text is [text], or null. */
    fun textView(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The shown dialog holding the text [text], or null (after the pending layout ran). */
    fun dialogWith(text: String): Dialog? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && textView(it.window!!.decorView, text) != null }
    }

    /** Row [i] of [list], scrolled into view (a row may be taller than the screen). */
    fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** What [read] takes from each row of [list], in order. */
    fun <T> eachRow(list: RecyclerView, read: (View) -> T): List<T> = (0 until list.adapter!!.itemCount).map { read(row(list, it)) }

    /** The text of the view [id] in each row of [list]. */
    fun rowTexts(list: RecyclerView, id: Int): List<String> = eachRow(list) { it.findViewById<TextView>(id).text.toString() }

    /** Taps the text [text] in the shown dialog that holds it. */
    fun tapInDialog(text: String) {
        val d = dialogWith(text) ?: throw AssertionError("no dialog shows \"$text\"")
        textView(d.window!!.decorView, text)!!.performClick()
    }

    /** Lets [ms] milliseconds of the main looper's time pass (the app's delayed steps run). */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
