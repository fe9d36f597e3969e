/*
 * Yields view model creation extras from the given producer when there is one, else from the
 * activity, which must then be non-null.
 */
package lanberix.pims.com.ui.netsys.config.options

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer:(()->CreationExtras)?, private val activity:ComponentActivity?):()->CreationExtras
{
    override fun invoke(): CreationExtras
    {
        return extrasProducer?.invoke()?:activity!!.defaultViewModelCreationExtras
    }
}
