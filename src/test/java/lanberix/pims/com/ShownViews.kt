package lanberix.pims.com

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import lanberix.pims.com.StartPageActivityTest.Companion.viewTexts
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Finding what a person sees and taps on a screen or dialog; letting the app's delayed steps (toasts, sheets) run. */
object ShownViews {
    /** The shown TextView under [root] whose text is [text], or null. */
    fun withText(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Lays [root] out on a phone-sized screen, so that lists bind their rows. */
    fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown under [root] once laid out. */
    fun texts(root: View): List<String> { layOut(root); return viewTexts(root) }

    /**
     * The shown view under [root] with id [id] whose row also shows [text] (the row = the view's parent chain up to a list),
     * once the list has bound its rows.
     */
    fun <V : View> inRowOf(root: View, text: String, id: Int): V {
        // The list binds its rows on the next frames: let up to a second of them pass.
        var found = withText(root, text)
        for (frame in 0 until 60) {
            if (found != null) break
            later(16); found = withText(root, text)
        }
        var row: View = found ?: throw AssertionError("no view shows \"$text\"")
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)
    }

    /** Taps the shown text [text] under [root] (or the nearest row holding it that takes taps). */
    fun clickText(root: View, text: String) {
        layOut(root)
        // A list may show only some of its rows: scroll each list through until the text shows.
        var found = withText(root, text)
        for (list in lists(root)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            if (found != null) break
            list.scrollToPosition(i); layOut(root); found = withText(root, text)
        }
        tap(found ?: throw AssertionError("\"$text\" not shown; shown: ${viewTexts(root)}"))
        later(300)
    }

    /** Taps [v], or the nearest view around it that takes taps. */
    fun tap(v: View) {
        var cur: View? = v
        while (cur != null && !cur.hasOnClickListeners()) cur = cur.parent as? View
        (cur ?: throw AssertionError("nothing takes a tap on $v")).performClick()
    }

    private fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    /** The dialogs showing now. */
    fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts of all shown dialogs. */
    fun dialogTexts(): List<String> = shownDialogs().flatMap { viewTexts(it.window!!.decorView) }

    /** The shown dialog holding the text [text], or null (after the pending layout ran). */
    fun dialogWith(text: String): Dialog? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && withText(it.window!!.decorView, text) != null }
    }

    /** The root of the shown dialog whose texts (those of all its list rows included) include [text], if any. */
    fun dialogShowing(text: String): View? = shownDialogs()
        .map { it.window!!.decorView }
        .lastOrNull { root -> (texts(root) + lists(root).flatMap { rowTexts(it).flatten() }).any { t -> t.contains(text) } }

    /** Taps the text [text] in the shown dialog that holds it (or the nearest view around it that takes taps). */
    fun tapInDialog(text: String) {
        val d = dialogWith(text) ?: throw AssertionError("no dialog shows \"$text\"; shown: ${dialogTexts()}")
        tap(withText(d.window!!.decorView, text)!!)
    }

    /** Taps the view [id] of a shown dialog. */
    fun tapInDialog(id: Int) {
        val v = shownDialogs().firstNotNullOfOrNull { it.findViewById<View>(id) } ?: throw AssertionError("no view $id in the shown dialogs")
        tap(v)
    }

    /** Picks [text] in a shown list dialog, which hands the pick on after a short delay. */
    fun pickInDialog(text: String) {
        tapInDialog(text)
        later(200)
    }

    /** Presses OK on the shown dialog that asks [question]. */
    fun confirm(question: String) {
        val dialog = dialogWith(question) ?: throw AssertionError("no dialog asking $question")
        dialog.findViewById<View>(R.id.ok).performClick()
    }

    /** The rows of the list dialog titled [title] (CommonListDialog). */
    fun choices(title: String): List<String> {
        val list = (dialogWith(title) ?: throw AssertionError("no list dialog $title")).findViewById<RecyclerView>(R.id.listView)
        return (0 until list.adapter!!.itemCount).flatMap { viewTexts(row(list, it)) }
    }

    /**
     * Row [i] of [list], scrolled into view. A list its screen leaves no room
     * for (the placeholder layouts stack every view) is laid out on a phone-sized area.
     */
    fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(i)?.let { return it.itemView }
        // Laid out at its own size the list showed no row: it is scrolled again and laid out on its own.
        list.scrollToPosition(i)
        list.requestLayout()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** What [read] takes from each row of [list], in order. */
    fun <T> eachRow(list: RecyclerView, read: (View) -> T): List<T> = (0 until list.adapter!!.itemCount).map { read(row(list, it)) }

    /** The text of the view [id] in each row of [list]. */
    fun rowTexts(list: RecyclerView, id: Int): List<String> = eachRow(list) { it.findViewById<TextView>(id).text.toString() }

    /** The texts of each row of [list], row by row, as its adapter binds them. */
    @Suppress("UNCHECKED_CAST")
    fun rowTexts(list: RecyclerView): List<List<String>> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
            walk(holder.itemView)
            out
        }
    }

    /** Lets [ms] milliseconds of the main looper's time pass (the app's delayed steps run). */
    fun later(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
