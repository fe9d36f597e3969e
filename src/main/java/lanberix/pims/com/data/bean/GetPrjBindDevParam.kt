/*
 * Pairs a required PROJECT_ID with a nullable TYPE that has no default, so callers must pass it,
 * even as null.
 */
package lanberix.pims.com.data.bean

data class GetPrjBindDevParam(
    val PROJECT_ID:Long,
    val TYPE:Int?
)
