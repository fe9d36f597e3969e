/*
 * Callback that takes the chosen (Int, String) pairs, keeps only each Int, and passes that list
 * with the fragment's prjIdToBeEdit to updatePrjSubAccount.
 */
package lanberix.pims.com.ui.main.projects

import kotlin.Pair

class ProjectsFragmentInitObserver9Dialog1(private val fragment: ProjectsFragment) : (List<Pair<Int, String>>) -> Unit {
    override fun invoke(it: List<Pair<Int, String>>) {
        fragment.viewModel.updatePrjSubAccount(fragment.prjIdToBeEdit, it.map{it.first})
    }
}
