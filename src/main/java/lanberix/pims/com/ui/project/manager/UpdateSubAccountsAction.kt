/*
 * Sends only each pair's Int to updatePrjSubAccount for prjId; [(3,"a"),(7,"b")] becomes [3, 7].
 */
package lanberix.pims.com.ui.project.manager

internal class UpdateSubAccountsAction(private val activity: ProjectManagerActivity) : (List<Pair<Int, String>>) -> Unit {
    override fun invoke(accounts: List<Pair<Int, String>>) {
        activity.viewModel.updatePrjSubAccount(activity.prjId, accounts.map { pair -> pair.first })
    }
}
