/*
 * Action that tells project-list subscribers on the default EventBus to refresh and scroll to the
 * top, then closes the language activity.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier

internal class ConfigPrjLanguageActivityInitObserver21Action(
    private val activity: ConfigPrjLanguageActivity
) : () -> Unit {

    override fun invoke() {
        postUpdateAndFinish()
    }

    private fun postUpdateAndFinish() {
        PrjListFragmentEventBusCarrier().apply {
            event = "UPDATE_PRJ_LIST_AND_SCROLL_TOP"
            // The post runs inside apply after event is assigned, so subscribers receive the
            // filled-in carrier.
            EventBus.getDefault().post(this)
        }
        activity.finish()
    }
}
