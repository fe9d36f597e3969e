package lanberix.pims.com.ui.main.me

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Contact us (from the Me tab): the shown WeChat account can be copied. */
@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {

    @Test
    fun theWechatAccountIsCopiedToTheClipboard() {
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        screen.binding.copyWechatAccountBtn.performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(screen.binding.wechatAccount.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
