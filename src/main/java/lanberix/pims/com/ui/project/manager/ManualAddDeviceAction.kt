/*
 * Opens the manual device-adding screen, passing the activity's prjId as the "PROJECT_ID" extra,
 * so the receiver must read that exact key.
 */
package lanberix.pims.com.ui.project.manager

import android.content.Intent

import lanberix.pims.com.ui.project.manager.add.device.AddDeviceManualActivity

internal class ManualAddDeviceAction(private val activity: ProjectManagerActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, AddDeviceManualActivity::class.java)
        intent.putExtra("PROJECT_ID", activity.prjId)
        activity.startActivity(intent)
    }
}
