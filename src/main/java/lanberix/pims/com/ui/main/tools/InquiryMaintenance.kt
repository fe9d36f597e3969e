/*
 * Lets the user pick an image and preview it on the maintenance inquiry screen. Tapping editPic
 * launches the system content picker for any image type. The result callback shows the chosen
 * image, keeps its Uri in photoUri, and swaps the pic placeholder for the showimage preview.
 */
package lanberix.pims.com.ui.main.tools

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.databinding.MaintenanceInquiryBinding
import lanberix.pims.com.ui.view.ProgressBarDialog

class InquiryMaintenance : AppCompatActivity() {
    lateinit var binding: MaintenanceInquiryBinding
    private var photoUri: Uri? = null
    private var progressBarDialog: ProgressBarDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaintenanceInquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.editPic.setOnClickListener {
            selectPhoto.launch("image/*")
        }
        binding.submit.setOnClickListener {
        }
    }
    /**
     * Registered as a property initializer, so it happens while the activity is being constructed,
     * before it starts, as the Activity Result API requires. The click listener only calls launch
     * on it.
     */
    private val selectPhoto: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) {
        // The result is null when the picker is cancelled. The preview views are switched only
        // when a photo was chosen.
        Log.d("uri", it.toString())
        if (it == null) return@registerForActivityResult
        binding.showimage.setImageURI(it)
        photoUri = it
        binding.showimage.visibility = View.VISIBLE
        binding.pic.visibility = View.GONE
    }
}
