/*
 * Language-picker callback that ignores the index and stores the picked string as the view model's
 * lang2 text.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

internal class ConfigPrjLanguageActivityInitView3Dialog(
    private val activity: ConfigPrjLanguageActivity
) : (Int, String) -> Unit {

    override fun invoke(index: Int, str: String) {
        activity.viewModel.setLang2Text(str)
    }
}
