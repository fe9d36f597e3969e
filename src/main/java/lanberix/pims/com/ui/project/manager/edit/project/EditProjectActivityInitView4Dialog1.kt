/*
 * Dialog pick handler for the group: it stores the chosen id as GROUP_ID on the pending update
 * object, shows the chosen name, and turns the label black.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import androidx.core.content.ContextCompat
import lanberix.pims.com.R

// selectGroup 的选择事件
class EditProjectActivityInitView4Dialog1(private val activity: EditProjectActivity) :
    (Int, String) -> Unit {
    override fun invoke(id: Int, name: String) {
        // If updatePrjPostObj is still null the id is dropped, but the label still updates.
        activity.updatePrjPostObj?.GROUP_ID = id
        activity.binding.selectGroup.text = name
        activity.binding.selectGroup.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.text_black
            )
        )
    }
}
