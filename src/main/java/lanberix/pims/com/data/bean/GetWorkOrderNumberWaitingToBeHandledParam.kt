/*
 * Immutable pair of PROJECT_ID and HANDLE_BY_ID, both required, with no defaults.
 */
package lanberix.pims.com.data.bean

data class GetWorkOrderNumberWaitingToBeHandledParam(
    val PROJECT_ID: Long,
    val HANDLE_BY_ID: Int
)
