/*
 * Immutable pair of Int ids, ROLE_ID and PROLE_ID, with generated equality.
 */
package lanberix.pims.com.data.bean

data class GetRolePermissionListPostObj(
    val ROLE_ID: Int,
    val PROLE_ID: Int
)
