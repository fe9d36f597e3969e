/*
 * Runs a ZXing camera barcode scan through a CaptureManager bound to a DecoratedBarcodeView, and
 * also lets the user pick a gallery image to decode. onCreate sets up the manager from the
 * launching intent and starts decoding, and the lifecycle callbacks pass resume, pause, destroy
 * and saved state on to the manager. The album button opens an image picker through albumLauncher.
 * The picked image is turned into a bitmap by BitMapUtil.decodeUri and then handed to
 * MethodUtil.setZxingResult. A non-null result finishes the activity with RESULT_OK and the text
 * under "SCAN_RESULT", while any failure shows a toast and keeps the scanner open.
 */
package lanberix.pims.com.ui.scan

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.Result
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import lanberix.pims.com.R
import lanberix.pims.com.util.BitMapUtil
import lanberix.pims.com.util.MethodUtil

class ScannerActivity : AppCompatActivity() {
    private var capture: CaptureManager? = null
    private var barcodeScannerView: DecoratedBarcodeView? = null
    private var album: ImageButton? = null
    private var back: ImageButton? = null

    companion object {
        const val TAG = "ScannerActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner)

        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner)
        album = findViewById(R.id.album)
        capture = CaptureManager(this, barcodeScannerView)

        // initializeFromIntent runs before decode so that options from the launching intent and
        // any saved state apply to the scan.
        capture!!.initializeFromIntent(intent, savedInstanceState)
        capture?.setShowMissingCameraPermissionDialog(false)
        capture?.decode()

        album?.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val intent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                albumLauncher.launch(intent)
            } else {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                albumLauncher.launch(intent)
            }
        }

        back = findViewById(R.id.back)
        back?.setOnClickListener { finish() }

    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets the key first, and default handling runs only if the view does not
        // consume it.
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }

    /*
     * 调用相册获取图片后，通过zxing返回二维码扫码识别结果
     */
    private val albumLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null) {
                // Only a non-null data intent is handled; the result code is not consulted.
                handleAlbumPic(result.data!!)
            }

        }

    private fun handleAlbumPic(result: Intent) {
        val intent = Intent()
        // The picked image's Uri is passed to decodeUri with 800 and 800; a null bitmap takes the
        // failure toast path.
        val mPath = result.data
        val raw = BitMapUtil.decodeUri(this, mPath, 800, 800)
        if (raw == null) {
            Toast.makeText(this, R.string.recognition_failed, Toast.LENGTH_LONG)
                .show()
            return
        }

        Log.d(TAG, "bitmap = " + raw + "bitmap height =" + raw.height)

        // A null Result is treated as "no code recognised" and leads to the toast below.
        var zxingResult : Result? = MethodUtil.setZxingResult(raw)

        Log.d(TAG, "result = " + zxingResult)

        if (zxingResult != null) {

            intent.putExtra("SCAN_RESULT", zxingResult?.text )
            setResult(RESULT_OK, intent)
            finish()

        } else {
            Toast.makeText(this, R.string.recognition_failed, Toast.LENGTH_LONG)
                .show()
        }
    }
}
