/*
 * Carries a list of Int identifiers; IdList and IdListLong hold Long values instead.
 */
package lanberix.pims.com.data.bean

data class IdListInt(
        val IDS:List<Int>
)
