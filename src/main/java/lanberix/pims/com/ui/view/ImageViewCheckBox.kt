/*
 * Acts as a two-state check box drawn with an image view. The check property holds the state and
 * swaps between the checked and unchecked drawables on each set. The one- and two-argument
 * constructors chain down to the three-argument one, which shows the unchecked image to match the
 * initial false state.
 */
package lanberix.pims.com.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import lanberix.pims.com.R

class ImageViewCheckBox : AppCompatImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.setImageResource(R.drawable.check_box_un_checked)
    }

    /**
     * Starts false, which matches the unchecked image set in the constructor.
     */
    private var isChecked: Boolean = false

    /**
     * Setting the same value again still reloads the drawable. Reading the state never touches the
     * image.
     */
    var check: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
            if (isChecked) {
                this.setImageResource(R.drawable.check_box_checked)
            } else {
                this.setImageResource(R.drawable.check_box_un_checked)
            }
        }

    // Function forms of check that callers use; @JvmName avoids the clash with the property's accessors.
    @JvmName("setCheckState") fun setCheck(value: Boolean) { check = value }
    @JvmName("getCheckState") fun getCheck(): Boolean = check

}
