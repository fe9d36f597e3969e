/*
 * Singleton callback that takes a ProjectData and does nothing with it.
 */
package lanberix.pims.com.ui.main.projects

object ProjectsFragmentInitObserver2 : (ProjectData) -> Unit {
    override fun invoke(p1: ProjectData) {
    }

}
