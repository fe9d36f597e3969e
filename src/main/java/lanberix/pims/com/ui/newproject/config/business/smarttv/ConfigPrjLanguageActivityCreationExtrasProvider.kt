/*
 * Supplies CreationExtras for a ViewModel lookup on an activity, in the no-argument function form
 * that lazy ViewModel delegates accept.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the producer's extras when it yields any, otherwise the activity's default extras. */
class ConfigPrjLanguageActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            // A non-null producer may still return null, and that case also falls through to the
            // activity defaults.
            val extras = producer()
            if (extras != null) {
                return extras
            }
        }
        // The activity defaults are read at call time, not captured when the provider is built.
        return activity.defaultViewModelCreationExtras
    }
}
