/*
 * An image view that shows an on or off switch drawable for a checked flag, starting with the off
 * image. setCheck is the only method that changes the image, and getCheck reads the flag back.
 */
package lanberix.pims.com.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import lanberix.pims.com.R

@SuppressLint("AppCompatCustomView")
class ImageViewSwitch : AppCompatImageView {
    private var isChecked: Boolean = false

    constructor(context: Context?) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        setImageResource(R.drawable.switch_close)
    }

    fun setCheck(isChecked: Boolean) {
        this.isChecked = isChecked
        if (this.isChecked) {
            setImageResource(R.drawable.switch_open)
        } else
            setImageResource(R.drawable.switch_close)
    }

    fun getCheck(): Boolean {
        return this.isChecked
    }

    /**
     * A Kotlin property over the same flag. Its accessors get separate JVM names so they do not
     * clash with the explicit getCheck and setCheck methods.
     */
    var check: Boolean
        @JvmName("getCheckProperty") get() = getCheck()
        @JvmName("setCheckProperty") set(value) = setCheck(value)
}
