/*
 * Holds one task record row, made of a task type and a device id, plus the DiffUtil callback the
 * adaptor uses to compare old and new lists.
 */
package lanberix.pims.com.ui.project.manager.timertask

import androidx.recyclerview.widget.DiffUtil

data class TaskRecordItemData(
    val taskType: Int,
    val devId: String
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<TaskRecordItemData>() {
            override fun areItemsTheSame(
                oldItem: TaskRecordItemData,
                newItem: TaskRecordItemData
            ): Boolean {
                // Identity is the full pair, so a changed taskType or devId counts as one item
                // removed and another added, not as an update.
                return oldItem.taskType == newItem.taskType && oldItem.devId == newItem.devId
            }

            override fun areContentsTheSame(
                oldItem: TaskRecordItemData,
                newItem: TaskRecordItemData
            ): Boolean {
                // DiffUtil calls this only for items already judged the same, and it repeats that
                // check, so here it always returns true.
                return oldItem.taskType == newItem.taskType && oldItem.devId == newItem.devId
            }
        }
    }
}
