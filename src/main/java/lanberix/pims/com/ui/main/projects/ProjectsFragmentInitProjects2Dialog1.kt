/*
 * Callback that forwards a project id and the new name to the view model's renamePrj.
 */
package lanberix.pims.com.ui.main.projects

class ProjectsFragmentInitProjects2Dialog1(private val fragment: ProjectsFragment) : (Long, String) -> Unit  {

    override fun invoke(id: Long, newname: String) {
        fragment.viewModel.renamePrj(id, newname)

    }
}
