/*
 * A message dialog with an optional icon, title, content and detail text. The constructors only
 * store the values, and onCreate applies them to the prompt layout when the dialog is first shown.
 * The window background is set to transparent so the layout draws its own shape.
 */
package lanberix.pims.com.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import lanberix.pims.com.R

class PromptDialog : Dialog {
    private var iconResId: Int? = null
    private var titleStr: String? = null
    private var contentStr: String? = null
    /**
     * Defaults to false, so a dialog built with the two-argument constructor is not closed by
     * touches outside it.
     */
    private var canceledOnTouchOutside: Boolean = false
    private var detailStr: String? = null

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

    constructor(context: Context, themeResId: Int,
                @DrawableRes iconResId: Int?,
                titleStr: String?, contentStr: String?, canceledOnTouchOutside: Boolean) : this(context, themeResId) {
        this.iconResId = iconResId
        this.titleStr = titleStr
        this.contentStr = contentStr
        this.canceledOnTouchOutside = canceledOnTouchOutside
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

    constructor(context: Context, themeResId: Int,
                @DrawableRes iconResId: Int?,
                titleStr: String?, contentStr: String?, canceledOnTouchOutside: Boolean, detail: String?) : this(context, themeResId) {
        this.iconResId = iconResId
        this.titleStr = titleStr
        this.contentStr = contentStr
        this.canceledOnTouchOutside = canceledOnTouchOutside
        this.detailStr = detail
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prompt_dialog)
        setCanceledOnTouchOutside(canceledOnTouchOutside)

        val icon = findViewById<ImageView>(R.id.icon)
        val title = findViewById<TextView>(R.id.title)
        val content = findViewById<TextView>(R.id.content)
        val detail = findViewById<TextView>(R.id.detail)

        // A null icon id removes the image view with GONE instead of leaving empty space for it.
        iconResId?.let {
            icon.setImageResource(it)
        } ?: let {
            icon.visibility = View.GONE
        }

        // Null or empty strings keep the text the layout defines, and the same rule applies to
        // content and detail below. For example, a title of "" leaves the layout's own title
        // showing.
        if (!TextUtils.isEmpty(titleStr)) {
            title.text = titleStr
        }

        if (!TextUtils.isEmpty(contentStr)) {
            content.text = contentStr
        }

        if (!TextUtils.isEmpty(detailStr)) {
            detail.text = detailStr
        }
    }
}
