package lanberix.pims.com.ui.project.manager.edit.project

import android.os.Handler
import android.os.Looper

// 错误消息的 Handler
class EditProjectActivityErrHandler1(looper: Looper) : Handler(looper)
