/*
 * Forwards the project id and hoster phone unchanged to the view model's smallAppHost call.
 */
package lanberix.pims.com.ui.project.manager

internal class SmallAppHostFirstDialog(private val activity: ProjectManagerActivity) :
    (Long, String) -> Unit {
    override fun invoke(project: Long, hosterPhone: String) {
        activity.viewModel.smallAppHost(project, hosterPhone)
    }
}
