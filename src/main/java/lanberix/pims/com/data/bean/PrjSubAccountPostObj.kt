/*
 * Immutable data class pairing one Long ID with a list of Int SUB_IDS.
 */
package lanberix.pims.com.data.bean

data class PrjSubAccountPostObj(val ID: Long,
                                val SUB_IDS: List<Int>)
