package lanberix.pims.com.ui.scan

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.tapInDialog
import lanberix.pims.com.ui.project.manager.DeviceJobTest
import lanberix.pims.com.ui.project.manager.ProjectManagerActivity
import lanberix.pims.com.ui.project.manager.add.device.AddDevByScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The scanner that the project dashboard's "Scan to add" opens: reading the code of a picture picked in the album. */
@RunWith(RobolectricTestRunner::class)
class ScannerActivityTest : DeviceJobTest() {

    /** A PNG picture, white, with the QR code of [text] when given. */
    private fun picture(text: String?): ByteArray {
        val size = 300
        val code = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until size) for (y in 0 until size) image.setRGB(x, y, if (code?.get(x, y) == true) 0 else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** Opens the dashboard of a new project, taps "Scan to add" and opens the scanner it starts; returns both. */
    private fun openScanner(): Triple<ProjectManagerActivity, Intent, ScannerActivity> {
        val prj = contractorWithProject()
        val pm = open(ProjectManagerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProjectManagerActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong).putExtra("PROJECT_NAME", "Seaside Hotel")
            .putExtra("START_RUN_TIME", 0L as java.io.Serializable?).putExtra("PRJ_INDUSTRY", "酒店").putExtra("GROUP_NAME", ""))
        awaitUntil { pm.viewModel.projectDetailData != null }
        pm.findViewById<View>(R.id.addDevice).performClick()
        tapInDialog(R.id.scanToAdd)
        val scan = shadowOf(pm).nextStartedActivityForResult.intent
        shadowOf(pm).nextStartedActivity
        return Triple(pm, scan, open(ScannerActivity::class.java, scan))
    }

    /** Taps the album button and picks [picture] there (null: one that is gone by the time it is read). */
    private fun pick(scanner: ScannerActivity, picture: ByteArray?) {
        val uri = Uri.parse("content://media/external/images/media/7")
        picture?.let { shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(it)) }
        scanner.findViewById<View>(R.id.album).performClick()
        val albumPick = shadowOf(scanner).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, albumPick.action)
        shadowOf(scanner).receiveResult(albumPick, android.app.Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun aCodeInAnAlbumPictureIsHandedBackAndOpensTheScanAddScreen() {
        val (pm, scan, scanner) = openScanner()
        pick(scanner, picture("SKD1800S SRV-0001 20240501"))
        assertEquals(true, scanner.isFinishing)
        assertEquals("SKD1800S SRV-0001 20240501", shadowOf(scanner).resultIntent.getStringExtra("SCAN_RESULT"))
        shadowOf(pm).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // The album pick and the camera permission request were started too: the add-by-scan screen is looked for among them.
        var next: Intent? = null
        awaitUntil {
            while (next?.component?.className != AddDevByScanActivity::class.java.name)
                next = shadowOf(pm).nextStartedActivity ?: return@awaitUntil false
            true
        }
        assertEquals("SRV-0001", next!!.getStringExtra("DEVICE_SN"))
    }

    @Test
    fun aPictureWithoutACodeIsNamedAndTheScannerStaysOpen() {
        val (_, _, scanner) = openScanner()
        pick(scanner, picture(null))
        assertEquals(scanner.getString(R.string.recognition_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun aPictureThatCannotBeReadIsNamedAndTheScannerStaysOpen() {
        val (_, _, scanner) = openScanner()
        pick(scanner, null)
        assertEquals(scanner.getString(R.string.recognition_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)
    }
}
