/*
 * Summary record of one work order; handle and finish times default to null when not supplied.
 */
package lanberix.pims.com.data.bean

import java.math.BigInteger

data class WorkOrder(
        val ID: BigInteger,
        val NAME: String,
        val SERVER_SN: String,
        val CREATE_TIME: String,
        val HANDLE_TIME: String? = null,
        val FINISH_TIME: String? = null,
        val STATE: Int,
        val WORK_TYPE: Int,
)
