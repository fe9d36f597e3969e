package lanberix.pims.com.ui.netsys.config.options

import android.os.Handler
import android.os.Looper

/**
 *  错误处理器
 */
internal class ErrHandler(looper: Looper) : Handler(looper)
