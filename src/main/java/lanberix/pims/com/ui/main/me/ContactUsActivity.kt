package lanberix.pims.com.ui.main.me

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityContactUsBinding

/**
 * 联系我们: the copy buttons put the shown WeChat / TikTok account on the clipboard.
 */
class ContactUsActivity : AppCompatActivity() {

    lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
        binding.copyWechatAccountBtn.setOnClickListener { copyText(binding.wechatAccount.text) }
        binding.copyTiktokAccountBtn.setOnClickListener { copyText(binding.tiktokAccount.text) }
    }

    private fun copyText(text: CharSequence) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        Toast.makeText(this, R.string.success, Toast.LENGTH_SHORT).show()
    }
}
