/*
 * Every field has a default: MODEL and TYPE are null, STATUS is 1, and FUZZY_SEARCH is an empty
 * string.
 */
package lanberix.pims.com.data.bean

data class GetProductListParam(
    val MODEL:String? = null,
    val TYPE:String? = null,
    val STATUS:Int = 1,
    val FUZZY_SEARCH:String = ""
)
