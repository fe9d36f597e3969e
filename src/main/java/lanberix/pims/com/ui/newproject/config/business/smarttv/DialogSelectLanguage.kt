/*
 * Bottom-sheet language picker whose listener has the same (Int, String) shape that the
 * ConfigPrjLanguageActivityInitView…Dialog actions implement.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogSelectLanguage(
    context: Context,
    theme: Int,
    langIndex: Int,
    itemSelectListener: (Int, String) -> Unit
) : BottomSheetDialog(context, theme) {

    companion object {
        const val TAG = "DialogSelectLanguage"
    }
}
