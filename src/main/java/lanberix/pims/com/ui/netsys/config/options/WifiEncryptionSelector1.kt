/*
 * Applies an encryption choice to WiFi slot 1: records the type code on the activity, then updates
 * that slot's password field and label.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.view.View

import androidx.core.content.ContextCompat

import lanberix.pims.com.R

/**
 *  WiFi1 使用的加密方式选择器
 */
internal class WifiEncryptionSelector1(private val activity: WifiConfigSettingActivity) : (Int, String) -> Unit {
    override fun invoke(type: Int, name: String) {
        activity.curWifi1EncryptionType = type
        // Only NO_ENCRYPTION disables the password field and hides it; INVISIBLE still keeps its
        // layout space.
        activity.binding.wifi1PwdEdit.isEnabled = activity.curWifi1EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        activity.binding.wifi1PwdEdit.visibility = if (activity.curWifi1EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
        activity.binding.wifi1EncryptionTypeText.setTextColor(ContextCompat.getColor(activity, R.color.text_black))
        activity.binding.wifi1EncryptionTypeText.text = name
    }
}
