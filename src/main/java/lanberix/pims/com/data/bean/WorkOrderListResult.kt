/*
 * Wraps one page of work orders, flagged as first and/or last page.
 */
package lanberix.pims.com.data.bean

data class WorkOrderListResult(
        val isFirstPage:Boolean,
        val isLastPage:Boolean,
        val list:List<WorkOrder>
)
