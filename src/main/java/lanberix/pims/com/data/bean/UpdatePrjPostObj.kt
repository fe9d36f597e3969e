/*
 * Describes a project update identified by a fixed Long ID; every other field is mutable and null
 * by default, so a caller sets only the fields it needs.
 */
package lanberix.pims.com.data.bean

data class UpdatePrjPostObj(
    val ID: Long,
    var NAME: String? = null,
    var NATION: String? = null,
    var PROVINCE: String? = null,
    var CITY: String? = null,
    var GROUP_ID: Int? = null,
    var INDUSTRY: String? = null,
    var MP_TEMPLATE_ID: Int? = null,
    var ADDRESS: String? = null,
    var LONGITUDE: String? = null,
    var LATITUDE: String? = null,
    var DATA_SYNC: Int? = null
)
