/*
 * Walks the user through a three-step address pick of country, then province, then city, in a
 * bottom sheet whose ViewPager2 pages are backed by three AddressPageData objects. Each page's
 * click callback fills the next page's list from AddressTable.table. After a short delay on the
 * handler, it moves the pager forward and appends the choice plus a space to stringBuilderAddress,
 * which is mirrored into addressTextView. The final tap appends without a trailing space, passes
 * the whole string to setAddress and dismisses the sheet. Swiping is disabled, so pages change
 * only through these callbacks, in that order.
 */
package lanberix.pims.com.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanberix.pims.com.R
import lanberix.pims.com.ui.create.project.AddressPageData
import lanberix.pims.com.ui.create.project.AddressTable
import lanberix.pims.com.ui.create.project.PrjAddressViewPagerAdapter
import lanberix.pims.com.util.Constant

class DialogSelectAddress(
    context: Context, theme: Int,
    setAddress: (String) -> Unit
) : BottomSheetDialog(context, theme) {
    companion object {
        const val DELAY_TO_SET_ADDRESS_VALUE = 100L
        const val TAG = "DialogSelectAddress"
    }
    lateinit var viewPager: ViewPager2
    private val stringBuilderAddress: StringBuilder = StringBuilder()
    private val cityList = mutableListOf<String>()
    private val handler: Handler = Handler(Looper.myLooper()!!)
    private var viewPagerAdapter: PrjAddressViewPagerAdapter? = null
    private lateinit var addressTextView: TextView

    /**
     * Set by the country callback and used as the outer key when the province callback looks up
     * cities. It stays empty until a country is chosen.
     */
    private var curCountry: String = ""

    private val provinceList = mutableListOf<String>()
    // 当前点击的是城市
    private val addressPageDataCity: AddressPageData = AddressPageData(cityList) {
        Log.d(TAG, "当前点击了城市 $it")
        // Clearing pending callbacks means that only the last tap within the delay window takes
        // effect.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            addressTextView.text = stringBuilderAddress.append(it)
            setAddress(stringBuilderAddress.toString())
            dismiss()
        }, DELAY_TO_SET_ADDRESS_VALUE)
    }
    private val addressPageDataProvince: AddressPageData = AddressPageData(provinceList) {
        Log.d(TAG, "当前点击了省份 $it")
        // These three regions finish at once, with no city page and no delay. The address is the
        // country plus the region name, and the sheet is dismissed before setAddress runs.
        if (it == "香港特别行政区" || it == "台湾省" || it == "澳门特别行政区") {
            addressTextView.text = stringBuilderAddress.append(it)
            dismiss()
            setAddress(stringBuilderAddress.toString())
        } else {
            // A missing country or province key yields null, which leaves cityList empty, so the
            // city page shows no rows.
            val newList = AddressTable.table[curCountry]?.get(it)
            // cityList is cleared and refilled in place because it is the list that was passed to
            // addressPageDataCity.
            cityList.clear()
            if (newList != null) {
                cityList.addAll(newList)
            }
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                // The adapter is notified before the pager moves to page 2, so the city page is
                // rebound with the new list.
                viewPagerAdapter?.notifyDataSetChanged()
                viewPager.currentItem = 2
                addressTextView.text = stringBuilderAddress.append("$it ")

            }, Constant.DELAY_TO_SET_NAME_VALUE)
        }
    }
    /**
     * Only one country is offered, and its name is the key into AddressTable.table.
     */
    private val addressPageDataCountry: AddressPageData = AddressPageData(arrayListOf("中国")) {
        Log.d(TAG, "当前点击了国家 $it")
        curCountry = it
        val newList = mutableListOf<String>()
        // Provinces are listed in the iteration order of that country's map.
        AddressTable.table[it]?.entries?.forEach { entry ->
            newList.add(entry.key)
        }
        provinceList.clear()
        provinceList.addAll(newList)
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            viewPager.currentItem = 1
            addressTextView.text = stringBuilderAddress.append("$it ")
        }, Constant.DELAY_TO_SET_NAME_VALUE)
    }
    /**
     * The order matters: indexes 0, 1 and 2 are the pages that the callbacks reach with
     * currentItem = 1 and currentItem = 2.
     */
    val addressPageDataList = mutableListOf(addressPageDataCountry, addressPageDataProvince, addressPageDataCity)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_address, null)
        setContentView(view)
        addressTextView = view.findViewById(R.id.address)!!
        setOnDismissListener {
            Log.d(TAG, "DialogSelectAddress Dismiss")
        }
        view.findViewById<Button>(R.id.dismiss)!!.setOnClickListener {
            dismiss()
        }
        viewPager = view.findViewById<ViewPager2>(R.id.addressViewPager)
        // 禁止用户滑动切换页面
        viewPager.isUserInputEnabled = false

        viewPagerAdapter = PrjAddressViewPagerAdapter(addressPageDataList, context)

        viewPager.adapter = viewPagerAdapter
    }
}
