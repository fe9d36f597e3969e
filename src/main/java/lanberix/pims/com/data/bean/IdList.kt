/*
 * Carries a list of Long identifiers in the field IDS, the same shape as IdListLong.
 */
package lanberix.pims.com.data.bean

data class IdList(
        val IDS:List<Long>
)
