/*
 * Binds TaskRecordItemData entries to task_record_item rows. ListAdapter and
 * TaskRecordItemData.diffCallback decide which rows change when a new list is submitted.
 */
package lanberix.pims.com.ui.project.manager.timertask

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R

class TaskRecordAdaptor :
    ListAdapter<TaskRecordItemData, TaskRecordViewHolder>(TaskRecordItemData.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskRecordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.task_record_item, parent, false)
        val displayHeight = MyApplication.screenHeight
        // Each row spans the parent's width and is 9% of the app-wide screen height, so on a 2000
        // px screen a row is 180 px. toInt truncates any fraction.
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            (displayHeight * 0.09).toInt()
        )
        return TaskRecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaskRecordViewHolder, position: Int) {
        val itemData = getItem(position)
        // taskType is looked up in the application-wide map. If the map is null or has no entry,
        // the text is null, which a TextView shows as empty.
        holder.taskTypeName.text = MyApplication.devTaskTypeMap?.get(itemData.taskType)
        holder.deviceId.text = itemData.devId
    }
}
