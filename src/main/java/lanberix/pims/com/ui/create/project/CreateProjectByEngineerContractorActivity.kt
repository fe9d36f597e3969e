/*
 * Collects the fields for a new project, checks them and asks the view model to create it, then
 * opens room configuration with the returned project id. Contractor, group, template, industry and
 * hemisphere picks arrive as EventBus carriers handled on the main thread, and each handler sets
 * both a selected-id field and the label text. Address and data sync direction instead come back
 * through dialog callbacks. The next-step handler reads those fields and compares label texts with
 * their prompt strings to tell an unset choice from a set one. View model LiveData drives the
 * progress dialog, the error prompts and the final navigation.
 */
package lanberix.pims.com.ui.create.project

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.GetServerUserListPostObj
import lanberix.pims.com.data.bean.Group
import lanberix.pims.com.data.bean.ServerUser
import lanberix.pims.com.data.bean.SmallAppTemplateResult
import lanberix.pims.com.databinding.ActivityCreateProjectByEngineerContractorBinding
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier
import lanberix.pims.com.ui.newproject.roomconfig.ConfigPrjRoomListActivity
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.DialogSelectAddress
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.IndustryUtil
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.UserTypeUtil

class CreateProjectByEngineerContractorActivity : AppCompatActivity() {
    private val viewModel: PrjViewModelCreateByEng by viewModels()
    lateinit var binding: ActivityCreateProjectByEngineerContractorBinding
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Group chosen for the project. It stays null until a SET_GROUP_NAME carrier arrives, is
     * cleared whenever a new contractor is set, and must be non-null before the next step goes on.
     */
    private var selectedGroupId: Int? = null
    /**
     * Industry name from SET_INDUSTRY_VALUE. The next step also refuses to go on while the label
     * still shows the industry prompt.
     */
    private var selectedIndustry: String? = null

    /**
     * Index reported by the data sync direction dialog. While it is null the next step stops with
     * a prompt.
     */
    var selectedPrjDataSyncType: Int? = null

    /**
     * Contractor chosen through SET_CONTRACTOR. For an admin it is both the id used to fetch
     * groups and the user id sent with the new project.
     */
    private var contactSelectedId: Int? = null
    /**
     * Optional template id. It may stay null and is passed to the create request unchanged.
     */
    private var selectedSmallAppTemplateId: Int? = null

    /**
     * Filled once in initView. The direction dialog receives its entries as a list of pairs.
     */
    private var dataSyncTypeMap: Map<Int, String>? = null

    /**
     * onCreate calls initView before initObserver because initView creates progressBarDialog,
     * which the progress observer uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateProjectByEngineerContractorBinding.inflate(layoutInflater)
        val view = binding.root
        // Registering here lets the SHOW_* and SET_* carriers below reach this instance. onDestroy
        // unregisters it so that a destroyed screen is not left subscribed.
        EventBus.getDefault().register(this);
        setContentView(view)
        initView()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    // 订阅方法，用于订阅EventBus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(carrier: EventBusCarrier) {
        //根据event来确定是哪个消息
        when (carrier.event) {
            "SHOW_CONTRACTOR_LIST" -> {   // SHOW_CONTRACTOR_LIST
                // A carrier without a contractor list is ignored, and the dialog opens only when a
                // list is present.
                carrier.contractorList?.let { showContractorList(it) }
            }
            "SET_CONTRACTOR" -> {   // SET_CONTRACTOR
                // A new contractor makes any group picked for the previous one invalid. So the
                // group id is cleared and its label goes back to the prompt, and the user must
                // pick a group again.
                contactSelectedId = carrier.contractor?.ID
                selectedGroupId = null
                binding.selectContractor.text = carrier.contractor?.ACCOUNT;
                binding.selectContractor.setTextColor(resources.getColor(R.color.text_black))
                binding.selectGroup.text = getString(R.string.pls_select);
            }
            "SHOW_GROUP_LIST" -> {   // SHOW_GROUP_LIST
                // This branch expects the carrier to carry a group list.
                showGroupList(carrier.groupList!!)
            }
            "SET_GROUP_NAME" -> {   // SET_GROUP_NAME
                // A null groupInfo leaves selectedGroupId null, so the next step still asks for a
                // group.
                selectedGroupId = carrier.groupInfo?.ID
                binding.selectGroup.text = carrier.groupInfo?.NAME
                binding.selectGroup.setTextColor(resources.getColor(R.color.text_black))
            }
            "SHOW_SMALL_APP_TEMPLATE_LIST" -> {   // SHOW_SMALL_APP_TEMPLATE_LIST
                showSmallAppTemplateList(carrier.smallAppTemplateList!!)
            }
            "SET_SMALL_APP_TEMPLATE_VALUE" -> {   // SET_SMALL_APP_TEMPLATE_VALUE
                val smallAppTemplate = carrier.smallAppTemplate;
                // Only the id goes into the create request. The name is shown on the label.
                selectedSmallAppTemplateId = smallAppTemplate?.ID;
                binding.selectTemplate.text = smallAppTemplate?.NAME
                binding.selectTemplate.setTextColor(resources.getColor(R.color.text_black))
            }
            "SET_PROJECT_ADDRESS" -> {
                // Only the label changes here. The next step later splits this text on spaces into
                // province, city and district.
                binding.selectAddr.text = carrier.addressStr;
                binding.selectAddr.setTextColor(resources.getColor(R.color.text_black))
            }
            "SET_INDUSTRY_VALUE" -> {  // String
                // The field is checked at the next step. The label text is what gets converted
                // through IndustryUtil.
                selectedIndustry = carrier.industryName;
                binding.selectindustry.text = carrier.industryName
                binding.selectindustry.setTextColor(resources.getColor(R.color.text_black))
            }
            "SET_LONGITUDE_VALUE" -> {  // 设置经度
                // Only the hemisphere name is stored. Degrees, minutes and seconds are read from
                // their own input fields at the next step.
                binding.selectLongitude.text = carrier.longitudeName
                binding.selectLongitude.setTextColor(resources.getColor(R.color.text_black))
            }
            "SET_LATITUDE_VALUE" -> {  // 设置纬度
                binding.selectLatitude.text = carrier.latitudeName
                binding.selectLatitude.setTextColor(resources.getColor(R.color.text_black))
            }
        }
    }

    /**
     * Wires every click handler and creates the progress dialog. Most pickers reuse a list the
     * view model already holds and request one otherwise.
     */
    private fun initView() {
        val curUerType = MyApplication.getCurUerType();
        // 仅当用户类型为 1 时显示工程商选择
        if (curUerType == UserTypeUtil.ADMIN) {
            // Only administrators choose a contractor. For other users the row is hidden, and
            // their own user id becomes the project owner.
            binding.contractorContainer.visibility = View.VISIBLE;
        } else {
            binding.contractorContainer.visibility = View.GONE
        }

        binding.back.setOnClickListener { finish() }

        binding.selectAddr.setOnClickListener {
            showSelectCountryDialog();
        }

        binding.selectContractor.setOnClickListener {
            // When the view model already holds a contractor list, the list is shown at once.
            // Otherwise this click only sends a request built from the current user id, and no
            // dialog opens here.
            if (viewModel.getContractorList() != null) {
                showContractorList(viewModel.getContractorList()!!)
            } else {
                val getServerUserListPostObj = GetServerUserListPostObj(2, 1, MyApplication.getCurUserId())
                viewModel.requestContractorList(getServerUserListPostObj);
            }
        }

        binding.selectGroup.setOnClickListener {
            // For an admin, groups depend on the chosen contractor, so they are fetched for
            // contactSelectedId on every click. Other users reuse the cached list when there is
            // one.
            if (MyApplication.getCurUerType() == UserTypeUtil.ADMIN) { // 需先选择工程商
                if (contactSelectedId == null) {
                    MethodUtil.showCenterToastDialogShort(this@CreateProjectByEngineerContractorActivity, "请先选择工程商");
                    return@setOnClickListener
                } else {
                    viewModel.requestGroupAffiliationList(contactSelectedId!!);
                }
            } else {
                if (viewModel.getGroupList() != null) {
                    showGroupList(viewModel.getGroupList()!!)
                } else {
                    viewModel.requestGroupAffiliationList(MyApplication.getCurUserId());
                }
            }
        }

        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog);

        // 小程序
        binding.smallProgramArrow.setOnClickListener {
            // Arrow icon, scroll view, divider and tip flip together between VISIBLE and
            // INVISIBLE. INVISIBLE keeps their space in the layout.
            if (binding.smallProgramScrollView.visibility == View.INVISIBLE) {
                binding.smallProgramArrow.setImageResource(R.drawable.arrow_up_s_line);
                binding.smallProgramScrollView.visibility = View.VISIBLE;
                binding.smallProgramBarBottomLine.visibility = View.VISIBLE;
                binding.smallAppTip.visibility = View.VISIBLE;
            } else {
                binding.smallProgramArrow.setImageResource(R.drawable.arrow_down_s_line);
                binding.smallProgramScrollView.visibility = View.INVISIBLE;
                binding.smallProgramBarBottomLine.visibility = View.INVISIBLE;
                binding.smallAppTip.visibility = View.INVISIBLE;
            }
        }

        binding.selectTemplate.setOnClickListener {
            // Templates are fetched only once the view model holds none.
            if (viewModel.getSmallAppTemplateList() != null) {
                showSmallAppTemplateList(viewModel.getSmallAppTemplateList()!!)
            } else {
                viewModel.requestSmallAppTemplate();
            }
        }

        binding.selectindustry.setOnClickListener {
            // The six industry names are localized strings. The one picked later ends up on the
            // label that the next step converts.
            val industryList = arrayListOf(getString(R.string.hotel), getString(R.string.education), getString(R.string.medical_treatment), getString(R.string.judicial), getString(R.string.massage), getString(R.string.other));
            showIndustryList(industryList);
        }

        // Built with this activity as context, so the entries are ready before any direction
        // click.
        dataSyncTypeMap = DataSyncType.getDataSyncType(this@CreateProjectByEngineerContractorActivity)

        // 数据传送方向
        binding.selectDataSyncDirection.setOnClickListener {
            // The callback stores the index the dialog reports as the sync direction, and shows
            // the item text in black to mark it as chosen.
            CommonListDialog(this@CreateProjectByEngineerContractorActivity, R.style.BottomSheetDialog,
                getString(R.string.data_synchronization_direction),
                dataSyncTypeMap!!.toList()) { selectIndex: Int, itemText: String ->
                selectedPrjDataSyncType = selectIndex;
                binding.selectDataSyncDirection.text = itemText;
                binding.selectDataSyncDirection.setTextColor(
                    ContextCompat.getColor(
                        this@CreateProjectByEngineerContractorActivity,
                        R.color.text_black
                    )
                )
            }.show()
        }

        // 经度选择 弹出对话框
        binding.selectLongitude.setOnClickListener {
            val longitudeList = arrayListOf(getString(R.string.east_longitude), getString(R.string.west_longitude));
            showLongitudeDialog(longitudeList);
        }
        // 纬度
        binding.selectLatitude.setOnClickListener {
            val latitudeList = arrayListOf(getString(R.string.north_latitude), getString(R.string.south_latitude));
            showLatitudeDialog(latitudeList);
        }


        // 下一步按钮
        binding.nextStepOut.setOnClickListener {
            // Checks run in this order: name, group, industry, sync direction, then coordinates.
            // The first failure shows a toast and ends the click. Address, detail address and
            // template are optional.
            val prjName = binding.prjName.text.toString();
            if (TextUtils.isEmpty(prjName)) {
                MethodUtil.showCenterToastDialogShort(this@CreateProjectByEngineerContractorActivity, R.string.pls_input_prj_name)
                return@setOnClickListener
            }
            if (selectedGroupId == null) {
                MethodUtil.showCenterToastDialogShort(this@CreateProjectByEngineerContractorActivity, R.string.pls_select_group)
                return@setOnClickListener
            }
            // Both the stored name and the label are checked. The label must no longer read the
            // industry prompt.
            if (selectedIndustry == null || binding.selectindustry.text.toString().equals(getString(R.string.pls_select_industry))) {
                MethodUtil.showCenterToastDialogShort(this@CreateProjectByEngineerContractorActivity, R.string.pls_select_industry);
                return@setOnClickListener;
            }
            if (selectedPrjDataSyncType == null) {
                MethodUtil.showCenterToastDialogShort(this@CreateProjectByEngineerContractorActivity, R.string.pls_input_data_synchronization_direction)
                return@setOnClickListener
            }

            // 经度
            if (binding.selectLongitude.text.toString() != getString(R.string.pls_select)) {
                if (TextUtils.isEmpty(binding.longitudeDegrees.text.toString())) {
                    MethodUtil.showCenterToastDialogShort(this, "经度：角度不能为空")
                    return@setOnClickListener
                } else {
                    try {
                        val degrees = binding.longitudeDegrees.text.toString().toInt();
                        // Longitude degrees must lie in 0–179. For example, 179 passes and 180
                        // shows the range message.
                        if (degrees < 0 || degrees > 179) {
                            MethodUtil.showCenterToastDialogShort(this, "经度：角度输入范围0-179")
                            return@setOnClickListener
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (TextUtils.isEmpty(binding.longitudeMinutes.text.toString())) {
                    MethodUtil.showCenterToastDialogShort(this, "经度：分 不能为空")
                    return@setOnClickListener
                } else {
                    try {
                        val minutes = binding.longitudeMinutes.text.toString().toInt();
                        // Minutes must lie in 0–59, so 60 is refused.
                        if (minutes < 0 || minutes > 59) {
                            MethodUtil.showCenterToastDialogShort(this, "经度：分 输入范围0-59")
                            return@setOnClickListener
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (TextUtils.isEmpty(binding.longitudeSeconds.text.toString())) {
                    MethodUtil.showCenterToastDialogShort(this, "经度：秒输入不能为空")
                    return@setOnClickListener
                } else {
                    try {
                        // Seconds may have a fraction: 59.5 passes, 60 is refused. Text that does
                        // not parse as a float, such as 1.2.3, lands in the catch, which shows the
                        // same range message and stops.
                        val fSeconds = binding.longitudeSeconds.text.toString().toFloat();
                        Log.d(TAG, "longitudeSeconds = $fSeconds")
                        if (fSeconds < 0 || fSeconds > 59.99999) {
                            MethodUtil.showCenterToastDialogShort(this, "经度：秒输入范围0-59.99999(最多输入5位小数)")
                            return@setOnClickListener
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        MethodUtil.showCenterToastDialogShort(this, "经度：秒输入范围0-59.99999(最多输入5位小数)")
                        return@setOnClickListener
                    }
                }
            }
            // 纬度
            if (binding.selectLatitude.text.toString() != getString(R.string.pls_select)) {
                if (TextUtils.isEmpty(binding.latitudeDegrees.text.toString())) {
                    MethodUtil.showCenterToastDialogShort(this, "纬度：角度不能为空")
                    return@setOnClickListener
                } else {
                    try {
                        val degrees = binding.latitudeDegrees.text.toString().toInt();
                        // Latitude degrees are limited to 0–89, so 90 is refused, while minutes
                        // and seconds follow the longitude rules.
                        if (degrees < 0 || degrees > 89) {
                            MethodUtil.showCenterToastDialogShort(this, "纬度：角度输入范围0-89")
                            return@setOnClickListener
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (TextUtils.isEmpty(binding.latitudeMinutes.text.toString())) {
                    MethodUtil.showCenterToastDialogShort(this, "纬度：分 不能为空")
                    return@setOnClickListener
                } else {
                    try {
                        val minutes = binding.latitudeMinutes.text.toString().toInt();
                        if (minutes < 0 || minutes > 59) {
                            MethodUtil.showCenterToastDialogShort(this, "纬度：分 输入范围0-59")
                            return@setOnClickListener
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (TextUtils.isEmpty(binding.latitudeSeconds.text.toString())) {
                    MethodUtil.showCenterToastDialogShort(this, "纬度：秒输入不能为空")
                    return@setOnClickListener
                } else {
                    try {
                        val fSeconds = binding.latitudeSeconds.text.toString().toFloat();
                        Log.d(TAG, "latitudeSeconds = $fSeconds")
                        if (fSeconds < 0 || fSeconds > 59.99999) {
                            MethodUtil.showCenterToastDialogShort(this, "纬度：秒输入范围0-59.99999(最多输入5位小数)")
                            return@setOnClickListener
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        MethodUtil.showCenterToastDialogShort(this, "纬度：秒输入范围0-59.99999(最多输入5位小数)")
                        return@setOnClickListener
                    }
                }
            }
            // A coordinate needs both hemispheres. Picking only east or west asks for latitude
            // here, and the next block asks for longitude when only north or south was picked.
            if (binding.selectLongitude.text.toString() != getString(R.string.pls_select)) {
                if (binding.selectLatitude.text.toString() == getString(R.string.pls_select)) {
                    MethodUtil.showCenterToastDialogShort(this, getString(R.string.pls_select) + getString(R.string.latitude))
                    return@setOnClickListener
                }
            }
            if (binding.selectLatitude.text.toString() != getString(R.string.pls_select)) {
                if (binding.selectLongitude.text.toString() == getString(R.string.pls_select)) {
                    MethodUtil.showCenterToastDialogShort(this, getString(R.string.pls_select) + getString(R.string.longitude))
                    return@setOnClickListener
                }
            }

            // 地址仍为初始提示文字则视为未选择
            var province: String? = null
            var city: String? = null
            var district: String? = null
            // Text still equal to the click-to-select prompt counts as no address. Otherwise "A B
            // C" gives province A, city B and district C, and "A B" gives only province and city.
            // Any other word count leaves all three null.
            var selectAddr = binding.selectAddr.text.toString();
            if (selectAddr != getString(R.string.click_to_select)) {
                val split = selectAddr.split(" ").toTypedArray()
                if (split.size == 2) {
                    province = split[0]
                    city = split[1]
                }
                if (split.size == 3) {
                    province = split[0]
                    city = split[1]
                    district = split[2]
                }
            }

            // Converts the chosen industry label into the value sent in the request.
            val jsonIndustry = IndustryUtil.getJsonIndustry(this@CreateProjectByEngineerContractorActivity, binding.selectindustry.text.toString());

            var strDetailAddress: String? = null;
            // An empty detail address is sent as null, not as an empty string.
            if (!TextUtils.isEmpty(binding.detailAddress.text.toString())) {
                strDetailAddress = binding.detailAddress.text.toString();
            }

            var strLongitude: String? = null
            var strLatitude: String? = null
            // Built only when both hemisphere labels are set. For example, east with 120, 30 and
            // 15.5 gives "E,120,30,15.5", and north with 31, 14 and 2 gives "N,31,14,2". Otherwise
            // both strings stay null.
            if (binding.selectLongitude.text.toString() != getString(R.string.pls_select)) {
                if (binding.selectLatitude.text.toString() != getString(R.string.pls_select)) {
                    if (binding.selectLongitude.text.toString() == getString(R.string.west_longitude)) {
                        strLongitude = "W," + binding.longitudeDegrees.text + "," + binding.longitudeMinutes.text + "," + binding.longitudeSeconds.text
                    }
                    if (binding.selectLongitude.text.toString() == getString(R.string.east_longitude)) {
                        strLongitude = "E," + binding.longitudeDegrees.text + "," + binding.longitudeMinutes.text + "," + binding.longitudeSeconds.text
                    }
                    if (binding.selectLatitude.text.toString() == getString(R.string.north_latitude)) {
                        strLatitude = "N," + binding.latitudeDegrees.text + "," + binding.latitudeMinutes.text + "," + binding.latitudeSeconds.text
                    }
                    if (binding.selectLatitude.text.toString() == getString(R.string.south_latitude)) {
                        strLatitude = "S," + binding.latitudeDegrees.text + "," + binding.latitudeMinutes.text + "," + binding.latitudeSeconds.text
                    }
                }
            }


            // The owner is the chosen contractor for an admin and the signed-in user otherwise.
            val userId = if (MyApplication.getCurUerType() == UserTypeUtil.ADMIN) {
                contactSelectedId
            } else {
                MyApplication.getCurUserId()
            }
            // When an admin has not chosen a contractor, the click ends here with no toast and no
            // request.
            if (userId == null) return@setOnClickListener


            val createProjectPostStrObj = CreatePrjPostStrObj(prjName, province, city, district, selectedGroupId, jsonIndustry, userId, selectedSmallAppTemplateId, strDetailAddress, strLongitude, strLatitude, selectedPrjDataSyncType)
            // The result comes back through projectIdCreated, which is observed in initObserver.
            viewModel.createProject(createProjectPostStrObj);
        }
    }


    private fun initObserver() {
        // Shows or dismisses the dialog created in initView whenever the view model reports
        // loading.
        viewModel.isShowProgressBar.observe(this) {
            if (it) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }
        // Error kinds are handled in priority order. An invalid authentication restarts the app
        // and skips every other message.
        viewModel.requestErr.observe(this) {
            if (it == null) return@observe;
            if (it.authenticationValid != null) {
                // 重启程序
                MethodUtil.restartApp(this@CreateProjectByEngineerContractorActivity);
                return@observe;
            }

            // An exception-type error is handed to the shared handler with a data-failed title,
            // and this observer returns before the normal error checks.
            if (it.exceptionDataErrType != null) {
                MethodUtil.handleExceptionError(this@CreateProjectByEngineerContractorActivity, getString(R.string.data_get_failed), it.exceptionDataErrType!!, it.exceptionDataErrDetail) {
                    Log.d(TAG, "数据获取失败");
                }
                return@observe
            }

            // The resource-id error and the text error are checked separately, so one error object
            // can show two prompts.
            if (it.normalErrStrResId != null) {
                MethodUtil.showErrPromptDialog(this@CreateProjectByEngineerContractorActivity, getString(R.string.data_get_failed), getString(R.string.failed_reason) + getString(it.normalErrStrResId!!))
            }
            if (it.normalErrMessage != null) {
                MethodUtil.showErrPromptDialog(this@CreateProjectByEngineerContractorActivity, getString(R.string.data_get_failed), getString(R.string.failed_reason) + it.normalErrMessage)
            }
        }
        viewModel.projectIdCreated.observe(this) {
            // Only a non-negative id counts as success. The project list screen is first told to
            // refresh and scroll to the top, then this screen opens room configuration and closes.
            if (it!! >= 0) {
                // 发送消息，让上一页 刷新 prjList  and   滚动到顶部
                val msg = PrjListFragmentEventBusCarrier();
                msg.event = "UPDATE_PRJ_LIST_AND_SCROLL_TOP";
                EventBus.getDefault().post(msg);

                // Disabling next step stops a second tap before finish() from sending another
                // create request.
                binding.nextStepOut.isEnabled = false;
                // 跳转到 配置房间
                val intent = Intent(this@CreateProjectByEngineerContractorActivity, ConfigPrjRoomListActivity::class.java)
                intent.putExtra("PROJECT_ID", it);  // it is longType
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Unlike the EventBus pickers, the address dialog hands its text straight to this callback.
     * The text is stored only on the label, which the next step parses.
     */
    private fun showSelectCountryDialog() {
        DialogSelectAddress(this@CreateProjectByEngineerContractorActivity, R.style.BottomSheetDialog) {
            binding.selectAddr.text = it
            binding.selectAddr.setTextColor(resources.getColor(R.color.text_black))
        }.show()
    }

    /**
     * The group, template, industry, hemisphere and contractor dialogs receive only this activity,
     * the list and a style. The matching SET_* branches in handleMessage are where a choice is
     * stored.
     */
    private fun showGroupList(groupList: List<Group>) {
        val dialogSelectGroup = DialogSelectGroup(this@CreateProjectByEngineerContractorActivity, groupList, R.style.BottomSheetDialog);
        dialogSelectGroup.show();
    }

    private fun showSmallAppTemplateList(smallAppTemplateList: List<SmallAppTemplateResult>) {
        val dialogSelectSmallAppTemplate = DialogSelectSmallAppTemplate(this@CreateProjectByEngineerContractorActivity, smallAppTemplateList, R.style.BottomSheetDialog);
        dialogSelectSmallAppTemplate.show();
    }

    private fun showIndustryList(industryList: List<String>) {
        val dialogIndustrySelector = DialogIndustrySelector(this@CreateProjectByEngineerContractorActivity, industryList, R.style.BottomSheetDialog);
        dialogIndustrySelector.show();
    }


    private fun showLongitudeDialog(longitudeList: List<String>) {
        val longitudeSelector = DialogLongitudeSelector(this@CreateProjectByEngineerContractorActivity, longitudeList, R.style.BottomSheetDialog);
        longitudeSelector.show()
    }

    private fun showLatitudeDialog(latitudeList: List<String>) {
        val latitudeSelector = DialogLatitudeSelector(this@CreateProjectByEngineerContractorActivity, latitudeList, R.style.BottomSheetDialog);
        latitudeSelector.show();
    }

    private fun showContractorList(contractorList: List<ServerUser>) {
        val contractorSelector = DialogContractorSelector(this@CreateProjectByEngineerContractorActivity,contractorList,R.style.BottomSheetDialog);
        contractorSelector.show();
    }

    companion object {
        /**
         * Tag for the debug log lines about seconds input and failed data requests.
         */
        const val TAG: String = "CreateProjectByEng"
    }
}
