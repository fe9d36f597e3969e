/*
 * Hosts a ViewPager2 of fragments taken from the view model, paired with a bottom TabLayout whose
 * custom tab views switch icon and text colour as tabs are selected and unselected. onCreate has
 * to fill viewModel.bottomTabs before TabLayoutMediator.attach, because both the mediator's tab
 * factory (getViewAtI) and the selection listener look tabs up by position in that list. Swiping
 * is turned off, so tapping a tab is the only way to change page. At startup it asks for camera
 * and image-reading permissions that are not yet granted, and the result callback shows a toast
 * unless all of them were granted.
 */
package lanberix.pims.com

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import lanberix.pims.com.data.bean.CallLocalServerPostApiObj
import lanberix.pims.com.data.bean.Empty
import lanberix.pims.com.databinding.ActivityMainBinding
import lanberix.pims.com.ui.main.CollectionAdapter

class MainActivity : BaseActivity() {

    companion object {
        const val TAG = "MainActivity"
        const val REQUEST_PERMISSION_CODE = 200
    }

    private val viewModel: MainActivityViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    /**
     * Created while the activity is constructed, on the looper of the constructing thread; the !!
     * throws if that thread has no Looper.
     */
    private val handler : Handler = Handler(Looper.myLooper()!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Only on API 21 and above: the status bar becomes transparent and the layout flags let
        // content draw beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置状态栏为透明背景
            window.statusBarColor = Color.TRANSPARENT

            // 内容延伸到状态栏下方
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        Log.d(TAG, "onCreate")

        val fragmentList = viewModel.fragmentList

        val adapter = CollectionAdapter(this, fragmentList)
        binding.viewPager.adapter = adapter


        // Tab position is the index into this list, and the mediator makes one tab per adapter
        // page, so it needs at least as many entries as fragmentList has pages, or getViewAtI
        // throws IndexOutOfBoundsException.
        viewModel.bottomTabs = arrayListOf(
            BottomTab(
                getString(R.string.projects),
                R.drawable.project_normal,
                R.drawable.project_highlight
            ),
            BottomTab(
                getString(R.string.tools),
                R.drawable.tools_normal,
                R.drawable.tools_hightlight
            ),
            BottomTab(getString(R.string.me), R.drawable.user_normal, R.drawable.user_highligt)
        )

        // Registered before attach, so the selection the mediator makes while adding tabs also
        // goes through this listener.
        binding.tabs.addOnTabSelectedListener(object: OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                val view = tab?.customView

                val icon = view?.findViewById<ImageView>(R.id.icon)

                val text = view?.findViewById<TextView>(R.id.text)
                text?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.bottom_tab_text_highlight))

                val index = tab?.position

                // Position picks the highlighted icon, e.g. position 2 gives
                // R.drawable.user_highligt; onTabUnselected restores the normal icon the same way.
                icon?.setImageResource(viewModel.bottomTabs[index!!].highLightIconRes)
            }

            override fun onTabUnselected(tab: Tab?) {
                val view = tab?.customView

                val icon = view?.findViewById<ImageView>(R.id.icon)

                val text = view?.findViewById<TextView>(R.id.text)
                text?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.bottom_tab_text_normal))

                val index = tab?.position

                icon?.setImageResource(viewModel.bottomTabs[index!!].normalIconRes)
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })

        // The mediator calls this once for each adapter page, passing the page index, and each tab
        // gets a freshly inflated custom view.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, index ->

            tab.customView = getViewAtI(index);

        }.attach()

        // false jumps to the first page without a scroll animation.
        binding.viewPager.setCurrentItem(0,false)

        binding.viewPager.isUserInputEnabled = false

        checkPermission()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()
    }

    private fun getViewAtI(index: Int): View {
        // Inflating with a null parent leaves the layout params to the TabLayout that receives the
        // view.
        val view = layoutInflater.inflate(R.layout.bottom_btn_layout, null, false)

        val icon = view.findViewById<ImageView>(R.id.icon)

        val text = view.findViewById<TextView>(R.id.text)

        icon.setImageResource(viewModel.bottomTabs[index].normalIconRes)

        text.text = viewModel.bottomTabs[index].name

        return view
    }

    /**
     * Collects only the permissions that are still missing, so no dialog appears when all are
     * already granted.
     */
    private fun checkPermission() {

        val needRequestPermissions = ArrayList<String>()

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            needRequestPermissions.add(Manifest.permission.CAMERA)
        }

        // READ_MEDIA_IMAGES is checked only on API 33 (TIRAMISU) and above.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)) {
            needRequestPermissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        }

        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            needRequestPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // An empty list means nothing to ask for, and then no permission result callback follows.
        if (needRequestPermissions.isNotEmpty()) {

            Log.d(TAG, "requestPermissions")

            ActivityCompat.requestPermissions(
                this,
                needRequestPermissions.toTypedArray(),
                REQUEST_PERMISSION_CODE
            )
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val permissionList = permissions.asList()

        // Only the first grant result is logged; it is null when the arrays are empty.
        val result = grantResults.firstOrNull()

        Log.d(TAG,"requestCode = $requestCode,permissions = $permissionList,grantResults = $result")


        when (requestCode) {

            REQUEST_PERMISSION_CODE -> {
                // If request is cancelled, the result arrays are empty.

                if (grantResults.isNotEmpty() && grantResults.all { it ==
                    PackageManager.PERMISSION_GRANTED }
                ) {
                } else {

                    // Every result decides the outcome. With CAMERA and
                    // READ_EXTERNAL_STORAGE requested, a granted camera and denied storage shows
                    // the toast.
                    Toast.makeText(this, R.string.permission_is_denied, Toast.LENGTH_LONG).show()
                }
                // Only REQUEST_PERMISSION_CODE is handled; any other request code falls through
                // without action.
                return
            }

        }
    }

    /**
     * Serializes a sample CallLocalServerPostApiObj with Gson and logs the JSON string.
     */
    private fun test() {
        val obj = CallLocalServerPostApiObj("333", "33333", "POST", 12343L, Empty())
        val postStr = Gson().toJson(obj)
        Log.d(TAG,"postStr = $postStr")
    }
}
