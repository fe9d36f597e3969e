/*
 * One page of OltBackupInfo items, with flags marking the first and last page.
 */
package lanberix.pims.com.data.bean

data class OltBackupListResult(
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val list: List<OltBackupInfo>
)
