/*
 * Handler bound to the given Looper; it adds no behavior beyond Handler.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import android.os.Handler
import android.os.Looper

class EditProjectActivityHandler1(looper: Looper) : Handler(looper)
