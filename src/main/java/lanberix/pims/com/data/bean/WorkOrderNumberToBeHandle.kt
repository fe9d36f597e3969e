/*
 * Wraps one integer, the number of work orders awaiting handling.
 */
package lanberix.pims.com.data.bean

data class WorkOrderNumberToBeHandle(
        val WAIT_HANDLE_NUM:Int
)
