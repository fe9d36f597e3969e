/*
 * Passes the project id and hoster phone straight to viewModel.smallAppHost without checks.
 */
package lanberix.pims.com.ui.project.manager

internal class SmallAppHostSecondDialog(private val activity: ProjectManagerActivity) :
    (Long, String) -> Unit {
    override fun invoke(project: Long, hosterPhone: String) {
        activity.viewModel.smallAppHost(project, hosterPhone)
    }
}
