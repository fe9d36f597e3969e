/*
 * A small text-only dialog that shows either a string resource or a plain string, with a
 * cancellable state chosen by the caller.
 */
package lanberix.pims.com.ui.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import lanberix.pims.com.R

@SuppressLint("ValidFragment")
class ToastDialog : Dialog {
    var strResId: Int? = null
    var cancelAble: Boolean = true
    var str: String? = null

    @SuppressLint("ValidFragment")
    constructor(context: Context, themeResId: Int, cancelAble: Boolean
    ) : super(context, themeResId) {
        this.cancelAble = cancelAble
        // Passing false stops the back key from closing the dialog.
        this.setCancelable(cancelAble)
    }

    @SuppressLint("ValidFragment")
    constructor(context: Context, themeResId: Int, strResId: Int, cancelAble: Boolean) : this(context, themeResId, true) {
        this.strResId = strResId
        this.cancelAble = cancelAble
        window?.setBackgroundDrawableResource(R.color.transparent)
        this.setCancelable(cancelAble)
    }

    @SuppressLint("ValidFragment")
    constructor(context: Context, themeResId: Int, str: String, cancelAble: Boolean) : this(context, themeResId, true) {
        this.str = str
        window?.setBackgroundDrawableResource(R.color.transparent)
        this.cancelAble = cancelAble
        this.setCancelable(cancelAble)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_toast)

        val tv = findViewById<TextView>(R.id.dialogTextView)
        // A resource id takes priority over the plain string. If both are null, the layout's own
        // text stays.
        strResId?.let {
            tv.setText(it)
        } ?: run {
            str?.let {
                tv.text = it
            }
        }
    }
}
