/*
 * Shows the dialog_show_qrcode layout in a dialog whose window background is made transparent,
 * closed by its close button.
 */
package lanberix.pims.com.ui.solution

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageButton
import lanberix.pims.com.R

class DialogQRCode(context: Context, themeResId:Int) : Dialog(context, themeResId) {
    init {
        window?.setBackgroundDrawableResource(R.color.transparent)
    }
    companion object{
        const val TAG = "DialogWhetherSelector"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_show_qrcode)
        // Taps outside are ignored, so the close button or back key must end it.
        setCanceledOnTouchOutside(false)
        val closeButton: ImageButton = findViewById(R.id.close)
        closeButton.setOnClickListener {
            dismiss()
        }
    }
}
