/*
 * Pairs a Page value with a ProjectID value in one immutable object.
 */
package lanberix.pims.com.data.bean

data class DistributeRecordsPostObj(
        val page: Page,
        val data:ProjectID
)
