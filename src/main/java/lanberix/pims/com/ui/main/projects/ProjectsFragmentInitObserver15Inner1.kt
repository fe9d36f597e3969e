/*
 * Callback that asks the fragment's project list adaptor to refresh its data.
 */
package lanberix.pims.com.ui.main.projects

class ProjectsFragmentInitObserver15Inner1(private val fragment: ProjectsFragment) : () -> Unit  {

    override fun invoke() {
        fragment.projectsListAdaptor.refresh()

    }
}
