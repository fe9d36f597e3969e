/*
 * Holds one LAN entry's lan_id, its Int enable flag and vlan_id.
 */
package lanberix.pims.com.data.bean

data class OLtPreConfigLanItemConfig(
    val lan_id: Int,
    val enable: Int,
    val vlan_id: Int
)
