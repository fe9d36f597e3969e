/*
 * USER_ID is required, while STATE, FUZZY_SEARCH and PROJECT_ID all default to null when omitted.
 */
package lanberix.pims.com.data.bean

data class GetWorkOrderParam (
    val USER_ID:Int,
    val STATE:Int? = null,                   //OPTIONAL
    val FUZZY_SEARCH:String? = null,             //OPTIONAL
    val PROJECT_ID:Long? = null
)
