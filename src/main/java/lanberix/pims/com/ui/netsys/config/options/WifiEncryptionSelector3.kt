/*
 * Applies an encryption choice to WiFi slot 3: saves the type code on the activity, then derives
 * that slot's password state and label from it.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.view.View

import androidx.core.content.ContextCompat

import lanberix.pims.com.R

/**
 *  WiFi3 使用的加密方式选择器
 */
internal class WifiEncryptionSelector3(private val activity: WifiConfigSettingActivity) : (Int, String) -> Unit {
    override fun invoke(type: Int, name: String) {
        activity.curWifi3EncryptionType = type
        // Only NO_ENCRYPTION turns the password field off; INVISIBLE hides it while keeping its
        // place in the layout.
        activity.binding.wifi3PwdEdit.isEnabled = activity.curWifi3EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        activity.binding.wifi3PwdEdit.visibility = if (activity.curWifi3EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
        activity.binding.wifi3EncryptionTypeText.setTextColor(ContextCompat.getColor(activity, R.color.text_black))
        activity.binding.wifi3EncryptionTypeText.text = name
    }
}
