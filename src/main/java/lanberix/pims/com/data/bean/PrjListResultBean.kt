/*
 * Holds a single Long ID and no other data.
 */
package lanberix.pims.com.data.bean

data class PrjListResultBean(
    val ID:Long
)
