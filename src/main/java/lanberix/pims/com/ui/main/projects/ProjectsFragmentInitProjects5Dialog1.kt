/*
 * Callback bound to one project id that asks the view model to delete that project.
 */
package lanberix.pims.com.ui.main.projects

class ProjectsFragmentInitProjects5Dialog1(private val fragment: ProjectsFragment, private val prjId: Long) : () -> Unit  {

    override fun invoke() {

        fragment.viewModel.deletePrj(prjId)
    }
}
