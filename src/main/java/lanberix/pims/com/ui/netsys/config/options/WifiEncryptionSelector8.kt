/*
 * Applies an encryption choice to WiFi slot 8: records the type code on the activity, then updates
 * that slot's password field and label.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.view.View

import androidx.core.content.ContextCompat

import lanberix.pims.com.R

/**
 *  WiFi8 使用的加密方式选择器
 */
internal class WifiEncryptionSelector8(private val activity: WifiConfigSettingActivity) : (Int, String) -> Unit {
    override fun invoke(type: Int, name: String) {
        activity.curWifi8EncryptionType = type
        // The field is enabled for any type except NO_ENCRYPTION, and the next line hides it in
        // that same case.
        activity.binding.wifi8PwdEdit.isEnabled = activity.curWifi8EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        activity.binding.wifi8PwdEdit.visibility = if (activity.curWifi8EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
        activity.binding.wifi8EncryptionTypeText.setTextColor(ContextCompat.getColor(activity, R.color.text_black))
        activity.binding.wifi8EncryptionTypeText.text = name
    }
}
