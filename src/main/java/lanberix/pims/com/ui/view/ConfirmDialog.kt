/*
 * Shows a modal confirmation box with an optional icon, optional message text, and cancel and OK
 * buttons. The five-argument constructor stores the icon, text and callback. onCreate reads them
 * when the dialog is first shown and fills the views of R.layout.comfirm_dialog. OK dismisses the
 * box and then runs okListener, while cancel only dismisses it.
 */
package lanberix.pims.com.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import lanberix.pims.com.R

class ConfirmDialog : Dialog {

    private var iconResId: Int? = null
    private var contentStr: String? = null
    private var okListener: (() -> Unit)? = null

    /**
     * With only this constructor, the icon is hidden, the layout's default text stays, and OK just
     * dismisses because okListener is null.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {

        window?.setBackgroundDrawableResource(R.color.transparent);
    }

    constructor(
        context: Context,
        themeResId: Int,
        iconResId: Int?,
        contentStr: String?,
        okListener: () -> Unit
    ) : this(context, themeResId) {
        this.iconResId = iconResId
        this.contentStr = contentStr
        this.okListener = okListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comfirm_dialog)
        // Taps outside the box do not close it, so the box closes only through its buttons or a
        // normal cancel.
        setCanceledOnTouchOutside(false)

        val icon: ImageView = findViewById(R.id.icon)
        val content: TextView = findViewById(R.id.content)
        val cancel: Button = findViewById(R.id.cancel)
        val ok: Button = findViewById(R.id.ok)

        // GONE removes the icon from the layout so it takes no space, unlike INVISIBLE.
        if (this.iconResId == null) {
            icon.visibility = View.GONE
        } else {
            icon.setImageResource(this.iconResId!!)
        }
        // A null or empty string leaves the layout's own content text in place.
        if (!TextUtils.isEmpty(this.contentStr)) {
            content.setText(this.contentStr)
        }
        cancel.setOnClickListener { this.dismiss() }
        ok.setOnClickListener {
            this.dismiss()
            this.okListener?.invoke()
        }
    }

}
