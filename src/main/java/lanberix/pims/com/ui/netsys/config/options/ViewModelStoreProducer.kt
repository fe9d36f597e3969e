/*
 * Returns the activity's ViewModelStore on each call; a null activity fails only when invoked.
 */
package lanberix.pims.com.ui.netsys.config.options

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity?):()-> ViewModelStore
{
    override fun invoke(): ViewModelStore
    {
        return activity!!.viewModelStore
    }
}
