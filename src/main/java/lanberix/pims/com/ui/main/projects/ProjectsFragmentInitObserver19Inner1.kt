/*
 * Hands a PagingData of project items to the fragment's adaptor; submitData suspends, so this must
 * be called from a coroutine.
 */
package lanberix.pims.com.ui.main.projects

import androidx.paging.PagingData

suspend fun projectsFragmentInitObserver19Inner1(fragment: ProjectsFragment, data: PagingData<ProjectItemData>) {
    val adaptor =  fragment.projectsListAdaptor
                adaptor.submitData(data)
}
