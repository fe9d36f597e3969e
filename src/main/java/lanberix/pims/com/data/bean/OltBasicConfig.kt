/*
 * Mutable settings bundle whose optional parts default to null; only PROJECT_ID must be given and
 * cannot change.
 */
package lanberix.pims.com.data.bean

data class OltBasicConfig(
    var PROFNAME: String? = null,
    var SYNC_CYCLE: Int? = null,
    //内网
    var LAN_JSON: List<OLtPreConfigLanItemConfig>? = null,
    var WIFI_JSON: List<OltPreConfigWifiItemConfig>? = null,
    var PHONE_JSON: OLtPreConfigTelConfig? = null,
    val PROJECT_ID: Long
)
