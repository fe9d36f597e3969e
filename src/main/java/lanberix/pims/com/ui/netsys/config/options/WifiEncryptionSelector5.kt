/*
 * Applies an encryption choice to WiFi slot 5: records the type code on the activity, then updates
 * that slot's password field and label.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.view.View

import androidx.core.content.ContextCompat

import lanberix.pims.com.R

/**
 *  WiFi5 使用的加密方式选择器
 */
internal class WifiEncryptionSelector5(private val activity: WifiConfigSettingActivity) : (Int, String) -> Unit {
    override fun invoke(type: Int, name: String) {
        activity.curWifi5EncryptionType = type
        // Only NO_ENCRYPTION disables and hides the password field; choosing another type
        // afterwards shows it again.
        activity.binding.wifi5PwdEdit.isEnabled = activity.curWifi5EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        activity.binding.wifi5PwdEdit.visibility = if (activity.curWifi5EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
        activity.binding.wifi5EncryptionTypeText.setTextColor(ContextCompat.getColor(activity, R.color.text_black))
        activity.binding.wifi5EncryptionTypeText.text = name
    }
}
