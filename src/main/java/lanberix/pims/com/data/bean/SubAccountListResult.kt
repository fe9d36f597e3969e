/*
 * Holds one page of AccountInfo entries, flagged as first or last page.
 */
package lanberix.pims.com.data.bean

data class SubAccountListResult (
        val isFirstPage : Boolean,
        val isLastPage : Boolean,
        val list : List<AccountInfo>,
)
