/*
 * Wraps one optional SN string, which defaults to null when omitted.
 */
package lanberix.pims.com.data.bean

data class SN(val SN: String? = null)
