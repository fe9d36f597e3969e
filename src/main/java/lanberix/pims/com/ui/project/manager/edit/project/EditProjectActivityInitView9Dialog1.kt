/*
 * Dialog pick handler that sets the selectLatitude text to the chosen name and turns it black; no
 * update object field is written here.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import androidx.core.content.ContextCompat
import lanberix.pims.com.R

class EditProjectActivityInitView9Dialog1(private val activity: EditProjectActivity) :
    (Int, String) -> Unit {
    override fun invoke(id: Int, name: String) {
        activity.binding.selectLatitude.text = name
        activity.binding.selectLatitude.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.text_black
            )
        )
    }
}
