/*
 * Integer codes for the Wi‑Fi encryption choices, from none to WPA2‑PSK with AES/TKIP.
 */
package lanberix.pims.com.ui.netsys.config.options

object WifiEncryptionType
{
    const val NO_ENCRYPTION = 0
    const val WPA2_PSK_AES = 1
    const val WPA2_PSK_AES_TKIP = 2
}
