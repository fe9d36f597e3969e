/*
 * Runs the edit-project screen: it loads one project's detail through EditPrjViewModel, fills the
 * form from it, and sends the edited values back as an UpdatePrjPostObj. onCreate builds the views
 * and listeners, registers the observers, and only then requests the detail, whose observer
 * creates the post object seeded with the current values. Pickers write their choice straight into
 * that shared object, while the save button validates the name and coordinates, writes the
 * remaining typed fields, and hands the object to the view model. Success posts two EventBus
 * events and closes the screen after a confirmation dialog; failures surface as error dialogs.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.UpdatePrjPostObj
import lanberix.pims.com.databinding.ActivityEditProjectBinding
import lanberix.pims.com.ui.create.project.DataSyncType
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier
import lanberix.pims.com.ui.project.manager.PrjManagerCarrier
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.CommonListDialogByStrKey
import lanberix.pims.com.ui.view.CommonListDialogWithOutID
import lanberix.pims.com.ui.view.DialogSelectAddress
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.IndustryUtil
import lanberix.pims.com.util.MethodUtil

//编辑项目详情
class EditProjectActivity : AppCompatActivity() {
    /**
     * TAG is only used for Log output; PROJECT_ID is the intent extra key the caller must set,
     * read once in onCreate.
     */
    companion object {
        const val TAG = "EditProjectActivity"
        const val PROJECT_ID = "PROJECT_ID"
    }

    /**
     * Set in onCreate before initView runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEditProjectBinding

    /**
     * Stays null until the prjDetail observer runs, so every ?. write before then is dropped and
     * the save click sends nothing. Each new prjDetail emission replaces it with a fresh object,
     * discarding picks made earlier.
     */
    var updatePrjPostObj: UpdatePrjPostObj? = null

    /**
     * The viewModels() delegate scopes the view model to this activity, so it outlives
     * configuration changes and keeps its lists and LiveData.
     */
    private val viewModel: EditPrjViewModel by viewModels()
    /**
     * -1 stays when the intent has no PROJECT_ID extra, and that value is passed to
     * requestPrjDetail unchanged.
     */
    private var projectId = -1L
    /**
     * Bound to the main looper and handed to the error dialogs; onDestroy empties its queue so
     * nothing posted through it runs after the activity is gone.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Uses the looper of the thread constructing the activity; the !! throws if that thread has
     * none. The toast and success dialogs get this handler.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {}

    /**
     * One reference per dialog kind: each show site dismisses the previous dialog of that kind
     * before replacing it, so at most one of each is on screen.
     */
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null


    /**
     * Created in initView; onDestroy dismisses it unconditionally, which relies on initView having
     * run.
     */
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Order matters: initView creates progressBarDialog, which the progress observer uses, and the
     * observers are registered before requestPrjDetail starts the load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        projectId = intent.getLongExtra(PROJECT_ID, -1L)
        initView()
        initObserver()
        viewModel.requestPrjDetail(projectId)
    }

    /**
     * Queued messages are cleared and every dialog dismissed before super.onDestroy, so no dialog
     * window outlives the activity.
     */
    override fun onDestroy() {
        progressBarDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Only wires listeners and the progress dialog; the form's values come later from the
     * prjDetail observer.
     */
    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener { finish() }

        // Toggles the section between VISIBLE and INVISIBLE (space stays reserved), swapping the
        // arrow icon to match. The first tap's effect depends on the layout's initial visibility.
        binding.smallProgramArrow.setOnClickListener {
            if (binding.smallProgramScrollView.visibility == View.INVISIBLE) {
                binding.smallProgramArrow.setImageResource(R.drawable.arrow_up_s_line)
                binding.smallProgramScrollView.visibility = View.VISIBLE
                binding.smallProgramBarBottomLine.visibility = View.VISIBLE
            } else {
                binding.smallProgramArrow.setImageResource(R.drawable.arrow_down_s_line)
                binding.smallProgramScrollView.visibility = View.INVISIBLE
                binding.smallProgramBarBottomLine.visibility = View.INVISIBLE
            }
        }

        // Country/province/city picker; the parsed result goes into the post object in
        // showSelectCountryDialog.
        binding.selectAddr.setOnClickListener {
            showSelectCountryDialog()
        }


        //选择组
        binding.selectGroup.setOnClickListener {
            // If groupList has not loaded yet, the tap does nothing and shows no message.
            if (viewModel.groupList != null) {
                CommonListDialog(
                    this,
                    R.style.BottomSheetDialog,
                    getString(R.string.small_program),
                    viewModel.groupList!!.map { Pair(it.ID, it.NAME) }
                ) { id, name ->
                    binding.selectGroup.text = name
                    binding.selectGroup.setTextColor(ContextCompat.getColor(this,
                        R.color.text_black))
                    // Written at pick time, not at save; if the detail has not arrived yet, only
                    // the label changes.
                    updatePrjPostObj?.GROUP_ID = id
                }.show()
            }
        }

        //选择行业
        binding.selectindustry.setOnClickListener {
            showIndustryDialog()
        }

        //选择数据同步方向
        binding.selectDataSyncDirection.setOnClickListener {
            // DataSyncType's map is turned into (id, name) pairs; the chosen id goes to DATA_SYNC
            // and the name to the label.
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.data_synchronization_direction),
                DataSyncType.getDataSyncType(this).toList()
            ) { id, name ->
                binding.selectDataSyncDirection.text = name
                binding.selectDataSyncDirection.setTextColor(ContextCompat.getColor(this,
                    R.color.text_black))
                updatePrjPostObj?.DATA_SYNC = id
            }.show()
        }

        //选择小程序
        binding.selectTemplate.setOnClickListener {
            // Same pattern as the group picker: no dialog until smallAppTemplateList is loaded,
            // and the picked ID goes to MP_TEMPLATE_ID.
            if (viewModel.smallAppTemplateList != null) {
                CommonListDialog(
                    this,
                    R.style.BottomSheetDialog,
                    getString(R.string.small_program),
                    viewModel.smallAppTemplateList!!.map { Pair(it.ID, it.NAME) }
                ) { id, name ->
                    binding.selectTemplate.text = name
                    binding.selectTemplate.setTextColor(ContextCompat.getColor(this,
                        R.color.text_black))
                    updatePrjPostObj?.MP_TEMPLATE_ID = id
                }.show()
            }
        }

        //选择东西经
        binding.selectLongitude.setOnClickListener {
            // The hemisphere is not stored anywhere but in the label text; toLongitudeStr and the
            // save checks read it back by comparing against the east and west strings.
            val content: ArrayList<String> = arrayListOf()
            content.add(getString(R.string.east_longitude))
            content.add(getString(R.string.west_longitude))
            CommonListDialogWithOutID(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.longitude),
                content
            ) { _, name ->
                binding.selectLongitude.text = name
                binding.selectLongitude.setTextColor(ContextCompat.getColor(this,
                    R.color.text_black))
            }.show()
        }

        //选择南北纬
        binding.selectLatitude.setOnClickListener {
            // Latitude counterpart of the longitude picker: only the label changes, and
            // toLatitudeStr reads the north or south string back from it.
            val content: ArrayList<String> = arrayListOf()
            content.add(getString(R.string.north_latitude))
            content.add(getString(R.string.south_latitude))
            CommonListDialogWithOutID(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.latitude),
                content
            ) { _, name ->
                binding.selectLatitude.text = name
                binding.selectLatitude.setTextColor(ContextCompat.getColor(this,
                    R.color.text_black))
            }.show()
        }

        // Checks run in a fixed order (name, longitude fields, latitude fields, hemisphere
        // pairing); the first failure replaces the toast and returns, so only one message shows
        // per click.
        binding.save.setOnClickListener {


            // Blank name blocks saving before any coordinate check.
            if (TextUtils.isEmpty(binding.prjName.text.toString())) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(
                    this,
                    R.string.pls_input_prj_name, handler
                )
                return@setOnClickListener
            }

            //选择了经度，度、分、秒必不为空
            if (binding.selectLongitude.text.toString() != getString(R.string.pls_select)
            ) {
                // This block runs only when the longitude label differs from the pls_select
                // placeholder, so the placeholder text is what marks "no longitude chosen".
                if (TextUtils.isEmpty(binding.longitudeDegrees.text.toString())) {
                    toastDialog?.dismiss()
                    toastDialog =
                        MethodUtil.showCenterToastDialogShort(this, "经度：角度不能为空", handler)
                    return@setOnClickListener
                }

                try {
                    // Accepts whole degrees 0 to 179, so "180" is rejected. Text that is not an
                    // integer throws NumberFormatException, which is caught and logged, and
                    // checking moves on to minutes.
                    if (binding.longitudeDegrees.text.toString().toInt() !in 0..179) {
                        toastDialog?.dismiss()
                        toastDialog =
                            MethodUtil.showCenterToastDialogShort(this, "经度：角度输入范围0-179", handler)

                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (TextUtils.isEmpty(binding.longitudeMinutes.text.toString())) {
                    toastDialog?.dismiss()
                    toastDialog =
                        MethodUtil.showCenterToastDialogShort(this, "经度：分 不能为空", handler)
                    return@setOnClickListener
                }

                try {
                    // Minutes must be 0 to 59; a parse failure is only logged, like the degrees
                    // check.
                    if (binding.longitudeMinutes.text.toString().toInt() !in 0..59) {
                        toastDialog?.dismiss()
                        toastDialog =
                            MethodUtil.showCenterToastDialogShort(this,
                                "经度：分 输入范围0-59", handler)
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (TextUtils.isEmpty(binding.longitudeSeconds.text.toString())) {
                    toastDialog?.dismiss()
                    toastDialog =
                        MethodUtil.showCenterToastDialogShort(this,
                            "经度：秒输入不能为空", handler)
                    return@setOnClickListener
                }

                try {
                    // Seconds are parsed as a float and must lie in 0..59.99999, e.g. "59.5"
                    // passes and "60" fails. Unlike degrees and minutes, a parse failure here
                    // shows the range message and stops the save.
                    val seconds = binding.longitudeSeconds.text.toString().toFloat()
                    if (seconds < 0f || seconds > 59.99999) {
                        toastDialog?.dismiss()
                        toastDialog =
                            MethodUtil.showCenterToastDialogShort(this,
                                "经度：秒输入范围0-59.99999(最多输入5位小数)",
                                handler)
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    toastDialog?.dismiss()
                    toastDialog = MethodUtil.showCenterToastDialogShort(this,
                        "经度：秒输入范围0-59.99999(最多输入5位小数)", handler)
                    return@setOnClickListener
                }
            }

            // Mirrors the longitude block for latitude, with degrees limited to 0 to 89 instead of
            // 0 to 179.
            if (binding.selectLatitude.text.toString() != getString(R.string.pls_select)) {
                if (TextUtils.isEmpty(binding.latitudeDegrees.text.toString())) {
                    toastDialog?.dismiss()
                    toastDialog =
                        MethodUtil.showCenterToastDialogShort(this, "纬度：角度不能为空", handler)
                    return@setOnClickListener
                }

                try {
                    // Whole degrees 0 to 89, so "90" is rejected; non-integer text is caught and
                    // only logged.
                    if (binding.latitudeDegrees.text.toString().toInt() !in 0..89) {
                        toastDialog?.dismiss()
                        toastDialog = MethodUtil.showCenterToastDialogShort(this,
                            "纬度：角度输入范围0-89", handler)
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (TextUtils.isEmpty(binding.latitudeMinutes.text.toString())) {
                    toastDialog?.dismiss()
                    toastDialog =
                        MethodUtil.showCenterToastDialogShort(this, "纬度：分 不能为空", handler)
                    return@setOnClickListener
                }

                try {
                    // Minutes 0 to 59, checked the same way as longitude minutes.
                    if (binding.latitudeMinutes.text.toString().toInt() !in 0..59) {
                        toastDialog?.dismiss()
                        toastDialog = MethodUtil.showCenterToastDialogShort(this,
                            "纬度：分 输入范围0-59", handler)
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (TextUtils.isEmpty(binding.latitudeSeconds.text.toString())) {
                    toastDialog?.dismiss()
                    toastDialog =
                        MethodUtil.showCenterToastDialogShort(this, "纬度：秒输入不能为空", handler)
                    return@setOnClickListener
                }


                try {
                    // Same float range as longitude seconds; a parse failure shows the range
                    // message and returns.
                    val temp = binding.latitudeSeconds.text.toString().toFloat()
                    Log.d("CreateProjectByEng", "latitudeSeconds = ${temp}")
                    if (temp < 0f || temp > 59.99999) {
                        toastDialog?.dismiss()
                        toastDialog =
                            MethodUtil.showCenterToastDialogShort(this,
                                "纬度：秒输入范围0-59.99999(最多输入5位小数)",
                                handler)
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    toastDialog?.dismiss()
                    toastDialog = MethodUtil.showCenterToastDialogShort(this,
                        "纬度：秒输入范围0-59.99999(最多输入5位小数)", handler)
                    return@setOnClickListener
                }

            }



            // Coordinates must come as a pair: east or west chosen with the latitude still on the
            // placeholder is rejected with a "select latitude" prompt, and the next check covers
            // the reverse. Both chosen or neither chosen passes.
            if (binding.selectLongitude.text.toString() != getString(R.string.pls_select)) {
                if (binding.selectLatitude.text.toString() == getString(R.string.pls_select)) {
                    toastDialog?.dismiss()
                    toastDialog = MethodUtil.showCenterToastDialogShort(this,
                        "${getString(R.string.pls_select)}${getString(R.string.latitude)}",
                        handler)
                    return@setOnClickListener
                }
            }

            if (binding.selectLatitude.text.toString() != getString(R.string.pls_select)) {
                if (binding.selectLongitude.text.toString() == getString(R.string.pls_select)) {
                    toastDialog?.dismiss()
                    toastDialog = MethodUtil.showCenterToastDialogShort(this,
                        "${getString(R.string.pls_select)}${getString(R.string.longitude)}",
                        handler)
                    return@setOnClickListener
                }
            }



            // Only coordinates, name and the typed address are written here. The other fields
            // were written into the post object when they were picked.
            updatePrjPostObj?.LONGITUDE = toLongitudeStr()
            // With no hemisphere chosen, this and the longitude line above store null, replacing
            // any coordinates seeded from the loaded detail.
            updatePrjPostObj?.LATITUDE = toLatitudeStr()
            updatePrjPostObj?.NAME = binding.prjName.text.toString()
            updatePrjPostObj?.ADDRESS = binding.detailAddress.text.toString()
            // Logs the whole post object as JSON via Gson before sending.
            Log.d(TAG, "updatePrjPostObj to json" + Gson().toJson(updatePrjPostObj))

            // No request is sent while updatePrjPostObj is still null, i.e. before the detail has
            // loaded.
            updatePrjPostObj?.let { viewModel.updatePrjDetail(it) }
        }


    }

    /**
     * The picked text is split on single spaces: two parts set NATION and PROVINCE, three also set
     * CITY, e.g. "A B C" gives nation A, province B, city C. Any other part count leaves the post
     * object untouched and only the label changes.
     */
    private fun showSelectCountryDialog() {
        DialogSelectAddress(this, R.style.BottomSheetDialog) { result ->
            binding.selectAddr.text = result
            val temp = binding.selectAddr.text.toString().split(" ")
            if (temp.size == 2) {
                updatePrjPostObj?.NATION = temp[0]
                updatePrjPostObj?.PROVINCE = temp[1]
            }
            if (temp.size == 3) {
                updatePrjPostObj?.NATION = temp[0]
                updatePrjPostObj?.PROVINCE = temp[1]
                updatePrjPostObj?.CITY = temp[2]
            }
        }.show()
    }


    /**
     * Industries are keyed by string, not number: the key is stored in INDUSTRY and the display
     * name shown in the label.
     */
    private fun showIndustryDialog() {
        CommonListDialogByStrKey(
            this,
            R.style.BottomSheetDialog,
            getString(R.string.industry),
            IndustryUtil.getIndustryStringMap(this).toList()
        ) { industryStrKey, industryName ->
            binding.selectindustry.text = industryName
            binding.selectindustry.setTextColor(ContextCompat.getColor(this,
                R.color.text_black))
            updatePrjPostObj?.INDUSTRY = industryStrKey
        }.show()
    }


    /**
     * Two observer groups, one for loading the detail and one for submitting; the error handling
     * in both follows the same priority order.
     */
    private fun initObserver() {
        // Show and dismiss follow the view model's flag; the dialog instance comes from initView.
        viewModel.isShowProgressBar().observe(this) { show ->
            if (show) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }

        // Priority: null is ignored; authenticationValid restarts the app; exceptionDataErrType
        // gets the exception dialog; otherwise the resource-id and plain-message errors are each
        // shown. If both are set, the message dialog dismisses and replaces the resource one.
        viewModel.requestPrjDetailErr.observe(this) { requestErr: RequestErr? ->
            if (requestErr == null) {
                return@observe
            }
            if (requestErr.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }
            //系统错误
            if (requestErr.exceptionDataErrType != null) {
                errDialog?.dismiss()
                // The trailing lambda is empty, so closing the dialog triggers nothing extra here.
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.data_get_failed_pls_exit),
                    requestErr.exceptionDataErrType,
                    requestErr.exceptionDataErrDetail, errHandler
                ) {}
                return@observe
            }
            //后台错误
            if (requestErr.normalErrStrResId
                != null
            ) {
                errDialog?.dismiss()
                errDialog =
                    MethodUtil.showErrPromptDialog(this,
                        getString(R.string.data_get_failed_pls_exit),
                        getString(R.string.failed_reason)
                                + getString(requestErr.normalErrStrResId),
                        errHandler
                    )
            }
            // Runs even after the resource-id branch; when both fields are set, only this dialog
            // stays visible.
            if (requestErr.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog =
                    MethodUtil.showErrPromptDialog(this,
                        getString(R.string.data_get_failed_pls_exit),
                        getString(R.string.failed_reason)
                                + requestErr.normalErrMessage,
                        errHandler
                    )
            }
        }



        // Seeds both the widgets and a new post object from the loaded detail; blank text fields
        // are neither shown nor copied.
        viewModel.prjDetail.observe(this) { prjDetail ->

            if (prjDetail == null) {
                return@observe
            }

            // Starts from the project ID only; each field below is copied only when the detail
            // holds a value for it.
            updatePrjPostObj = UpdatePrjPostObj(prjDetail.ID)

            if (!TextUtils.isEmpty(prjDetail.NAME)) { //项目名称
                binding.prjName.setText(prjDetail.NAME)
                updatePrjPostObj?.NAME = prjDetail.NAME
            }
            Log.d(TAG, "result.NATION isEmpty = ")
            // Builds "nation province city" with a single space before each later part, the same
            // shape showSelectCountryDialog splits on when the user picks again.
            val temp = StringBuilder()

            if (!TextUtils.isEmpty(prjDetail.NATION)) {
                temp.append(prjDetail.NATION)
                updatePrjPostObj?.NATION = prjDetail.NATION
            }

            if (!TextUtils.isEmpty(prjDetail.PROVINCE)) {
                temp.append(" ${prjDetail.PROVINCE}")
                updatePrjPostObj?.PROVINCE = prjDetail.PROVINCE
            }

            if (!TextUtils.isEmpty(prjDetail.CITY)) {
                temp.append(" ${prjDetail.CITY}")
                updatePrjPostObj?.CITY = prjDetail.CITY
            }

            // The label is replaced and turned black only when at least one address part was
            // present.
            if (!TextUtils.isEmpty(temp)) {
                binding.selectAddr.text = temp
                binding.selectAddr.setTextColor(ContextCompat.getColor(this,
                    R.color.text_black))
            }


            // GROUP_ID is copied only when GROUP_NAME is non-empty, so a detail carrying an ID
            // without a name leaves the group unset in the post object.
            if (!TextUtils.isEmpty(prjDetail.GROUP_NAME)) { //设置小程序 组
                binding.selectGroup.text = prjDetail.GROUP_NAME
                binding.selectGroup.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.text_black
                    )
                )
                Log.d(TAG, "result.GROUP_ID " + prjDetail.GROUP_ID)
                updatePrjPostObj?.GROUP_ID = prjDetail.GROUP_ID
            }

            // The key is looked up in the industry map for the label; an unknown key leaves the
            // label text as it was but still turns it black and keeps the key in INDUSTRY.
            if (!TextUtils.isEmpty(prjDetail.INDUSTRY)) {
                val industry =
                    IndustryUtil.getIndustryStringMap(this)[prjDetail.INDUSTRY] //获取行业名称
                if (industry != null) {
                    binding.selectindustry.setText(industry)
                }
                binding.selectindustry.setTextColor(ContextCompat.getColor(this,
                    R.color.text_black))
                updatePrjPostObj?.INDUSTRY = prjDetail.INDUSTRY
            }



            // The label comes from the DataSyncType map indexed by the stored DATA_SYNC value.
            if (prjDetail.DATA_SYNC != null) {
                binding.selectDataSyncDirection.text =
                    DataSyncType.getDataSyncType(this)[prjDetail.DATA_SYNC]
                binding.selectDataSyncDirection.setTextColor(ContextCompat.getColor(this,
                    R.color.text_black))
                updatePrjPostObj?.DATA_SYNC = prjDetail.DATA_SYNC
            }


            // Only the ID is stored; the template label is filled by the curSmallAppTemplateName
            // observer, not here.
            if (prjDetail.MP_TEMPLATE_ID != null) {
                updatePrjPostObj?.MP_TEMPLATE_ID = prjDetail.MP_TEMPLATE_ID
            }

            //地址
            if (!TextUtils.isEmpty(prjDetail.ADDRESS)) {
                binding.detailAddress.setText(prjDetail.ADDRESS)
                updatePrjPostObj?.ADDRESS = prjDetail.ADDRESS
            }

            //经度
            if (!TextUtils.isEmpty(prjDetail.LONGITUDE)) {
                // The stored string is rebuilt from the widgets parseLongitude just filled, e.g.
                // "E,120,30,15.5" sets east, 120, 30, 15.5 and round-trips unchanged. A first part
                // that is neither E nor W leaves the label on the placeholder, so toLongitudeStr
                // returns null.
                parseLongitude(prjDetail.LONGITUDE)
                updatePrjPostObj?.LONGITUDE = toLongitudeStr()
            }

            //纬度
            if (!TextUtils.isEmpty(prjDetail.LATITUDE)) {
                // Same round trip for latitude with N or S: the widgets are filled first, then
                // LATITUDE is rebuilt from them.
                passeLatitude(prjDetail.LATITUDE)
                updatePrjPostObj?.LATITUDE = toLatitudeStr()
            }


        }




        //更改小程序标题
        viewModel.curSmallAppTemplateName.observe(this) { templateName ->
            binding.selectTemplate.text = templateName
            // Shows the template name the view model resolves, so the label updates independently
            // of prjDetail.
            binding.selectTemplate.setTextColor(ContextCompat.getColor(this,
                R.color.text_black))
        }

        //提交项目请求成功
        viewModel.updatePrjSuc.observe(this) { responseCode ->
            if (responseCode >= 0) {
                // Any code of zero or more counts as success: the project list and project-manager
                // screens are notified through EventBus, and the activity finishes from the
                // success dialog's callback.
                EventBus.getDefault()
                    .post(PrjListFragmentEventBusCarrier().apply { event = "UPDATE_PRJ_LIST_AND_SCROLL_TOP" })
                EventBus.getDefault()
                    .post(PrjManagerCarrier().apply { event = "UPDATE_PRJ_INFO" })
                sucDialog?.dismiss()
                sucDialog =
                    MethodUtil.showSucCenterToastDialog(this,
                        R.string.submit_successfully, handler
                    ) { finish() }
            }
        }

        //更新项目失败
        viewModel.updatePrjErr.observe(this) { requestErr: RequestErr? ->
            if (requestErr == null) {
                return@observe
            }
            // Same priority chain as the detail-error observer, with submit_fail as the title; an
            // invalid login restarts the app before any dialog.
            if (requestErr.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }
            //系统错误
            if (requestErr.exceptionDataErrType != null) {
                errDialog?.dismiss()
                // The trailing lambda is empty, so dismissing this dialog keeps the user on the
                // form to retry.
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.submit_fail),
                    requestErr.exceptionDataErrType,
                    requestErr.exceptionDataErrDetail, errHandler
                ) {}
                return@observe
            }
            //后台错误
            if (requestErr.normalErrStrResId
                != null
            ) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,
                    getString(R.string.submit_fail),
                    getString(R.string.failed_reason)
                            + getString(requestErr.normalErrStrResId),
                    errHandler
                )
            }
            // When both error fields are set, this dialog replaces the resource-id one shown just
            // above.
            if (requestErr.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog =
                    MethodUtil.showErrPromptDialog(this,
                        getString(R.string.submit_fail),
                        getString(R.string.failed_reason)
                                + requestErr.normalErrMessage,
                        errHandler
                    )
            }
        }

    }

    /**
     * Expects "H,degrees,minutes,seconds". Each index is set in its own try, so a short list fills
     * what it can: "E,120" sets east and degrees 120, while the IndexOutOfBoundsException for
     * minutes and seconds is caught and those fields stay as they were.
     */
    private fun parseLongitude(longitude: String?) {
        val longital = longitude?.split(",")
        if (longital != null) {
            try {

                // Only "E" or "W" change the label; any other prefix leaves it unchanged.
                when (longital[0]) {
                    "E" -> {
                        binding.selectLongitude.text = getString(R.string.east_longitude)
                        binding.selectLongitude.setTextColor(
                            ContextCompat.getColor(this,
                                R.color.text_black))
                    }
                    "W" -> {
                        binding.selectLongitude.text = getString(R.string.west_longitude)
                        binding.selectLongitude.setTextColor(
                            ContextCompat.getColor(this,
                                R.color.text_black))
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                binding.longitudeDegrees.setText(longital[1])
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                binding.longitudeMinutes.setText(longital[2])
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                binding.longitudeSeconds.setText(longital[3])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Latitude counterpart of parseLongitude: "N" or "S" picks the label, then indexes 1 to 3 fill
     * degrees, minutes and seconds, each in its own try.
     */
    private fun passeLatitude(latitude: String?) {
        val latitudeList = latitude?.split(",")
        if (latitudeList != null) {
            try {
                when (latitudeList[0]) {
                    "N" -> {
                        binding.selectLatitude.text = getString(R.string.north_latitude)
                        binding.selectLatitude.setTextColor(ContextCompat.getColor(this,
                            R.color.text_black))
                    }
                    "S" -> {
                        binding.selectLatitude.text = getString(R.string.south_latitude)
                        binding.selectLatitude.setTextColor(ContextCompat.getColor(this,
                            R.color.text_black))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                binding.latitudeDegrees.setText(latitudeList[1])
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                binding.latitudeMinutes.setText(latitudeList[2])
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                binding.latitudeSeconds.setText(latitudeList[3])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //转换成提交的经度
    private fun toLongitudeStr(): String? {
        // Joins the three fields with commas behind the hemisphere letter read from the label,
        // e.g. west with 73, 59, 12.3 gives "W,73,59,12.3". The fields are inserted as typed, and
        // a label matching neither string returns null.
        var longitude: String? = null
        if (binding.selectLongitude.text.toString() == getString(R.string.west_longitude)) {
            val degree = binding.longitudeDegrees.text
            val minute = binding.longitudeMinutes.text
            val second = binding.longitudeSeconds.text
            longitude = "W,$degree,$minute,$second"
        }
        if (binding.selectLongitude.text.toString() == getString(R.string.east_longitude)) {
            val degree = binding.longitudeDegrees.text
            val minute = binding.longitudeMinutes.text
            val second = binding.longitudeSeconds.text
            longitude = "E,$degree,$minute,$second"
        }

        return longitude
    }

    /**
     * Same format with N or S, e.g. north 31, 14, 2.5 gives "N,31,14,2.5"; a label still on the
     * placeholder returns null.
     */
    private fun toLatitudeStr(): String? {
        var latitude: String? = null
        if (binding.selectLatitude.text.toString() == getString(R.string.north_latitude)) {
            val degree = binding.latitudeDegrees.text
            val minute = binding.latitudeMinutes.text
            val second = binding.latitudeSeconds.text
            latitude = "N,$degree,$minute,$second"
        }

        if (binding.selectLatitude.text.toString() == getString(R.string.south_latitude)) {
            val degree = binding.latitudeDegrees.text
            val minute = binding.latitudeMinutes.text
            val second = binding.latitudeSeconds.text
            latitude = "S,$degree,$minute,$second"
        }
        return latitude
    }

}
