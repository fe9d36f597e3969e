package lanberix.pims.com.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import lanberix.pims.com.R

class ProgressBarDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    init {
        // A transparent window background means only the layout's own content is drawn.
        window?.setBackgroundDrawableResource(R.color.transparent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_dialog)
        // Outside taps never close it, and with the back-key listener below, neither does back.
        setCanceledOnTouchOutside(false)
        // Swallow the release of the back key so the dialog cannot be dismissed with it
        setOnKeyListener { _, i, event ->
            i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
    }
}
