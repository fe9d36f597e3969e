/*
 * Applies an encryption choice to WiFi slot 7: saves the type code on the activity, then derives
 * that slot's password state and label from it.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.view.View

import androidx.core.content.ContextCompat

import lanberix.pims.com.R

/**
 *  WiFi7 使用的加密方式选择器
 */
internal class WifiEncryptionSelector7(private val activity: WifiConfigSettingActivity) : (Int, String) -> Unit {
    override fun invoke(type: Int, name: String) {
        activity.curWifi7EncryptionType = type
        // Only NO_ENCRYPTION turns the password field off and hides it; any other code enables and
        // shows it.
        activity.binding.wifi7PwdEdit.isEnabled = activity.curWifi7EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        activity.binding.wifi7PwdEdit.visibility = if (activity.curWifi7EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
        activity.binding.wifi7EncryptionTypeText.setTextColor(ContextCompat.getColor(activity, R.color.text_black))
        activity.binding.wifi7EncryptionTypeText.text = name
    }
}
