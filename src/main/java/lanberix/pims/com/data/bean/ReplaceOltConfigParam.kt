/*
 * Holds two required Int fields, id and replace_config_id, compared by value.
 */
package lanberix.pims.com.data.bean

data class ReplaceOltConfigParam(
    val id: Int,
    val replace_config_id: Int
)
