/*
 * Holds one project row: fastjson builds it through the annotated constructor, and the shared
 * DiffUtil callback lets a RecyclerView list adapter match old and new rows by ID, then compare
 * their shown fields.
 */
package lanberix.pims.com.ui.main.projects

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.fastjson.annotation.JSONCreator

/**
 * 工程数据模型
 */
data class ProjectItemData @JSONCreator constructor(
    var ID: Long,//唯一编号
    var NAME: String? = null,//名称
    var STATUS: Int? = null,//状态
    var INDUSTRY: String? = null,//业务
    var corporateName: String? = null,//所属公司
    var corporateIconUrl: String? = null,//公司头像
    var prjDate: Long? = null,
    var isOnCloud: Boolean? = true,//是否在云端存在
    var serverDeviceNumb: Int  = 0, //设备数
    var serverDevOnLineNumber: Int? = 0, //设备在线数
    var workOrderNumberToBeHandled: Int  = 0,//待处理工单数量
) {
     companion object {
        /**
         * DiffUtil calls areItemsTheSame first and calls areContentsTheSame only for pairs it
         * matched; neither ID nor isOnCloud is part of the content check.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ProjectItemData>() {
            // Identity rests on ID alone, so an item with ID 7 whose NAME goes from A to B counts
            // as one changed row and is rebound in place, not removed and inserted.
            override fun areItemsTheSame(oldItem: ProjectItemData, newItem: ProjectItemData) = oldItem.ID == newItem.ID
            // Every field a row shows is compared, so a change to any of them redraws the row.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ProjectItemData, newItem: ProjectItemData) = oldItem.NAME == newItem.NAME
                    && oldItem.STATUS == newItem.STATUS && oldItem.serverDevOnLineNumber == newItem.serverDevOnLineNumber
                    && oldItem.INDUSTRY == newItem.INDUSTRY && oldItem.corporateName == newItem.corporateName
                    && oldItem.corporateIconUrl == newItem.corporateIconUrl && oldItem.prjDate == newItem.prjDate
                    && oldItem.serverDeviceNumb == newItem.serverDeviceNumb
                    && oldItem.workOrderNumberToBeHandled == newItem.workOrderNumberToBeHandled
        }
    }
}
