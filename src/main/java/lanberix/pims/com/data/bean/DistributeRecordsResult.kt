/*
 * Holds one page of DistributeRecord items with first-page and last-page flags.
 */
package lanberix.pims.com.data.bean

data class DistributeRecordsResult(
        val isFirstPage: Boolean,
        val isLastPage: Boolean,
        val list: List<DistributeRecord>
)
