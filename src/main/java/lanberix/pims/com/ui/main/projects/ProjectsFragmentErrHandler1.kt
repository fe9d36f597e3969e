/*
 * Handler subclass bound to the caller's Looper, adding nothing to the base Handler.
 */
package lanberix.pims.com.ui.main.projects

import android.os.Handler
import android.os.Looper

class ProjectsFragmentErrHandler1(looper: Looper) : Handler(looper) {
}
