/*
 * Empty Handler subclass bound to the looper supplied by its creator.
 */
package lanberix.pims.com.ui.project.manager

import android.os.Handler
import android.os.Looper

class ProjectManagerErrHandler(looper: Looper) : Handler(looper){

}
