/*
 * Plain Handler on the given looper; handleMessage is not overridden here.
 */
package lanberix.pims.com.ui.project.manager

import android.os.Handler
import android.os.Looper

class ProjectManagerHandler(looper:Looper) : Handler(looper){

}
