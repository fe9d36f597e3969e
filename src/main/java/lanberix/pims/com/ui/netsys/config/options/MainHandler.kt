package lanberix.pims.com.ui.netsys.config.options

import android.os.Handler
import android.os.Looper

/**
 *  事件处理器
 */
internal class MainHandler(looper: Looper) : Handler(looper)
