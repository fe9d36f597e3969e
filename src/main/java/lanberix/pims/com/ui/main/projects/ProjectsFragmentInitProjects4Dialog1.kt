/*
 * Callback that, given a project id and phone, opens a confirmation dialog with the handover
 * prompt and a yellow alert icon. The dialog is handed a callback that calls changePrjContractor
 * with both values; the fragment must be attached, since its context is forced non-null.
 */
package lanberix.pims.com.ui.main.projects

import lanberix.pims.com.R
import lanberix.pims.com.ui.view.ConfirmDialog

class ProjectsFragmentInitProjects4Dialog1(private val fragment: ProjectsFragment) : (Long, String) -> Unit  {

    override fun invoke(id: Long, phone: String) {
        val dlg = ConfirmDialog(fragment.context!!, R.style.normalDialog, R.drawable.yellow_alert, fragment.getString(R.string.project_handover_prompt), ProjectsFragmentInitProjects4Dialog1Dialog1(fragment, id, phone))
        dlg.show()

    }
}
