/*
 * Pairs a list of Int identifiers with one Long PROJECT_ID they are sent with.
 */
package lanberix.pims.com.data.bean

data class IdListWithPrjId(
        val IDS:List<Int>,
        val PROJECT_ID:Long
)
