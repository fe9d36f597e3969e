/*
 * Immutable data class holding a BigInteger ID and three required handler fields; only
 * DESCRIPTION_APPEND may be omitted.
 */
package lanberix.pims.com.data.bean

import java.math.BigInteger

data class ForwardWorkOrderParam(
    val ID: BigInteger,
    val DESCRIPTION_APPEND: String? = null,
    val HANDLE_BY_CONTACT: String,
    val HANDLE_BY_ID: Int,
    val HANDLE_BY_NAME: String
)
