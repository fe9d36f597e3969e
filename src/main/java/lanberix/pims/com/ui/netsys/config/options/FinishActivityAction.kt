/*
 * Packages finishing the given activity as a no-argument callback to pass around.
 */
package lanberix.pims.com.ui.netsys.config.options

/**
 *  结束当前Activity
 */
internal class FinishActivityAction(private val activity: WifiConfigSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
