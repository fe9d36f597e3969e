/*
 * Pairs an id with an uppack_id, both integers, as one parameter object.
 */
package lanberix.pims.com.data.bean

data class CallOltUpgradeParam(
    val id:Int,
    val uppack_id:Int
)
