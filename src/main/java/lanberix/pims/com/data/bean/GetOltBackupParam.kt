/*
 * Pairs a Page with a status value; both fields are required.
 */
package lanberix.pims.com.data.bean

data class GetOltBackupParam(
        val page: Page,
        val data: status
)
