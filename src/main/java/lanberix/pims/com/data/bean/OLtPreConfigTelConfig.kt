/*
 * Groups enable, registrarserver, transferport, reregtime and vlan_id into one immutable value.
 */
package lanberix.pims.com.data.bean

data class OLtPreConfigTelConfig(
    val enable: Int,
    val registrarserver: String,
    val transferport: Int,
    val reregtime: Int,
    val vlan_id: Int
)
