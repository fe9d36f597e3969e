/*
 * Holds project IDs as a mutable list of Int, while PrjIdAndMode stores PROJECT_ID as Long.
 */
package lanberix.pims.com.data.bean

data class PrjIdArrayJsonObj(
    val PROJECT_IDS:MutableList<Int>
)
