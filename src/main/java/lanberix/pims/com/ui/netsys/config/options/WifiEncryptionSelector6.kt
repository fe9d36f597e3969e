/*
 * Applies an encryption choice to WiFi slot 6: stores the type code on the activity, then updates
 * that slot's password field and label from it.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.view.View

import androidx.core.content.ContextCompat

import lanberix.pims.com.R

/**
 *  WiFi6 使用的加密方式选择器
 */
internal class WifiEncryptionSelector6(private val activity: WifiConfigSettingActivity) : (Int, String) -> Unit {
    override fun invoke(type: Int, name: String) {
        activity.curWifi6EncryptionType = type
        // The password field is disabled and made INVISIBLE only for NO_ENCRYPTION; INVISIBLE
        // keeps its layout space.
        activity.binding.wifi6PwdEdit.isEnabled = activity.curWifi6EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        activity.binding.wifi6PwdEdit.visibility = if (activity.curWifi6EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
        activity.binding.wifi6EncryptionTypeText.setTextColor(ContextCompat.getColor(activity, R.color.text_black))
        activity.binding.wifi6EncryptionTypeText.text = name
    }
}
