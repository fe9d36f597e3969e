/*
 * Only ID is required, while DEVNAME, ADDRESS and NOTE default to null when omitted.
 */
package lanberix.pims.com.data.bean

data class UpdateDevInfoParam(val ID: Int, val DEVNAME: String? = null, val ADDRESS:String? = null,
                              val NOTE: String? = null)
