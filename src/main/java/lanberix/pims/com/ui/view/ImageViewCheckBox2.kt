/*
 * An image view that works as a check box: it keeps a checked flag and shows a check drawable when
 * checked or a transparent colour when not, starting unchecked.
 */
package lanberix.pims.com.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import lanberix.pims.com.R

@SuppressLint("AppCompatCustomView")
class ImageViewCheckBox2 : AppCompatImageView {
    private var isChecked: Boolean = false

    constructor(context: Context?) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {

        setImageResource(R.color.transparent)
    }


    /**
     * Stores the flag and swaps the image to match. Passing the current value again just reapplies
     * the same image.
     */
    fun setCheck(isChecked: Boolean) {
        this.isChecked = isChecked
        if (this.isChecked) {
            setImageResource(R.drawable.check_fill)
        } else
        setImageResource(R.color.transparent)
    }

    fun getCheck(): Boolean {
        return this.isChecked
    }
}
