/*
 * Holds one wifi item's settings; because vlan_id follows the defaulted sharekey, a caller that
 * leaves out sharekey must pass vlan_id by name.
 */
package lanberix.pims.com.data.bean

data class OltPreConfigWifiItemConfig(val instance: Int, val enable: Int,
                                      val broadcast: Int, val encrypt_type: Int,
                                      var sharekey: String = "", var vlan_id: Int)
