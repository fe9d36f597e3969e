/*
 * Callback holding a project id and phone, which it passes to the view model's changePrjContractor
 * when invoked.
 */
package lanberix.pims.com.ui.main.projects

class ProjectsFragmentInitProjects4Dialog1Dialog1(private val fragment: ProjectsFragment,
                                                  private val id: Long,
                                                  private val phone: String) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.changePrjContractor(id, phone)

    }
}
