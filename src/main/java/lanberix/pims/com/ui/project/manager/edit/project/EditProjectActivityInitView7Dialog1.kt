/*
 * Dialog pick handler for the template: it stores the chosen id as MP_TEMPLATE_ID on the pending
 * update object, shows the name, and colors it black.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import androidx.core.content.ContextCompat
import lanberix.pims.com.R

// selectTemplate 的选择事件
class EditProjectActivityInitView7Dialog1(private val activity: EditProjectActivity) :
    (Int, String) -> Unit {
    override fun invoke(id: Int, name: String) {
        // If updatePrjPostObj is null, the id is dropped, but the label still updates.
        activity.updatePrjPostObj?.MP_TEMPLATE_ID = id
        activity.binding.selectTemplate.text = name
        activity.binding.selectTemplate.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.text_black
            )
        )
    }
}
