/*
 * Starts a barcode scan through the activity's barcodeLauncher, with the beep turned off and
 * ScannerActivity as the capture screen.
 */
package lanberix.pims.com.ui.project.manager

import com.journeyapps.barcodescanner.ScanOptions

import lanberix.pims.com.ui.scan.ScannerActivity

internal class ScanDeviceAction(private val activity: ProjectManagerActivity) : () -> Unit {
    override fun invoke() {
        val options = ScanOptions()
        options.setBeepEnabled(false)
        options.setCaptureActivity(ScannerActivity::class.java)
        activity.barcodeLauncher.launch(options)
    }
}
