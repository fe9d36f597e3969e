/*
 * Dialog pick handler for the sync direction: it stores the chosen id as DATA_SYNC on the pending
 * update object, shows the name, and turns the label black.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import androidx.core.content.ContextCompat
import lanberix.pims.com.R

// selectDataSyncDirection 的选择事件
class EditProjectActivityInitView6Dialog1(private val activity: EditProjectActivity) :
    (Int, String) -> Unit {
    override fun invoke(id: Int, name: String) {
        // If updatePrjPostObj is null, the id is not kept, but the label text and color still
        // change.
        activity.updatePrjPostObj?.DATA_SYNC = id
        activity.binding.selectDataSyncDirection.text = name
        activity.binding.selectDataSyncDirection.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.text_black
            )
        )
    }
}
