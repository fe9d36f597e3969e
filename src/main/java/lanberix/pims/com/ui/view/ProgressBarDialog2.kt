/*
 * A loading dialog that shows a caller-given message in the progress layout and cannot be closed
 * by touching outside it.
 */
package lanberix.pims.com.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import lanberix.pims.com.R

class ProgressBarDialog2(
        context: Context,
        themeResId: Int,
        loadingText: String
) : Dialog(context, themeResId) {
    /**
     * Read only in onCreate, which runs once on first show, so later changes do not reach the
     * shown text.
     */
    var loadingText: String? = loadingText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_dialog2)
        setCanceledOnTouchOutside(false)
        val v: TextView = this.findViewById(R.id.loadingText)
        v.text = loadingText
    }
}
