/*
 * Keeps an integer typed into an EditText within 0 to 4094 by rewriting out-of-range text after
 * each edit.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class WlanTextWatcher(private val edit: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Text that isn't an Int, like a lone "-", stays as typed.
        try {
            s?.toString()?.let {
                if (it.isNotEmpty()) {
                    val v = it.toInt()
                    if (v > 4094) {
                        // setText calls this watcher again, but the new text is in range, so it
                        // stops.
                        edit.setText("4094")
                    }
                    if (v < 0) {
                        edit.setText("0")
                    }
                }
            }
        } catch (e: NumberFormatException) {
        }
    }
}
