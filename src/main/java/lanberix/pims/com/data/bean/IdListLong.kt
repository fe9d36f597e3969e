/*
 * Carries a list of Long identifiers in IDS, matching IdList field for field.
 */
package lanberix.pims.com.data.bean

data class IdListLong(
        val IDS:List<Long>
)
