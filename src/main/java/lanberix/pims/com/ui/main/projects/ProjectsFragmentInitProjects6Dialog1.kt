/*
 * Callback that starts AddDeviceManualActivity from the fragment, passing the bound project id as
 * a Long extra under the key PROJECT_ID. The receiving activity has to read the id with that same
 * key and as a Long.
 */
package lanberix.pims.com.ui.main.projects

import android.content.Intent

import lanberix.pims.com.ui.project.manager.add.device.AddDeviceManualActivity

class ProjectsFragmentInitProjects6Dialog1(private val fragment: ProjectsFragment, private val prjId: Long) : () -> Unit  {

    override fun invoke() {
        val intent = Intent(fragment.context, AddDeviceManualActivity::class.java).apply {
            this.putExtra("PROJECT_ID", prjId)
        }
        fragment.startActivity(intent)
    }

}
