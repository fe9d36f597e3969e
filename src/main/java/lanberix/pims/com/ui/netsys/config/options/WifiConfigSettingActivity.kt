/*
 * Lets the user edit the Wi-Fi settings of eight numbered slots for one project and hands them to
 * WifiConfigViewModel for saving. onCreate reads a project id and an optional JSON list of
 * OltPreConfigWifiItemConfig from the intent. initView gives each slot its default controls and
 * listeners, then overwrites them with any matching entry from that list. Each slot's chosen
 * encryption code is kept in a curWifiNEncryptionType field, which both the picker dialogs and the
 * save click read. The save click checks the inputs in a fixed order, builds eight items and calls
 * saveWifiConfig, and initObserver turns the view model's progress, success and error LiveData
 * into dialogs, event-bus refreshes, finishing or an app restart.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.OltPreConfigWifiItemConfig
import lanberix.pims.com.databinding.ActivityWifiConfigSettingBinding
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil.handleExceptionError
import lanberix.pims.com.util.MethodUtil.restartApp
import lanberix.pims.com.util.MethodUtil.showCenterToastDialogShort
import lanberix.pims.com.util.MethodUtil.showErrPromptDialog
import lanberix.pims.com.util.MethodUtil.showSucCenterToastDialog

/**
 * UI state lives in the view binding and the eight encryption fields. The fields are plain
 * properties that are not written to the saved-instance bundle, so a recreated activity takes them
 * again from the defaults and the INIT_VALUE extra.
 */
class WifiConfigSettingActivity : AppCompatActivity() {

    /**
     * Inflated first in onCreate. Every initWifiN method, the INIT_VALUE block and the save
     * listener reach the slot views through it, so it must be assigned before initView runs.
     */
    lateinit var binding: ActivityWifiConfigSettingBinding
    /**
     * Created in initView and shown or hidden only by the isShowProgressBar observer. onDestroy
     * dismisses it without a check, which relies on initView having run during onCreate.
     */
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Holds the last dialog opened by the error observer. Each new error dismisses the previous
     * one before storing its own, so at most one error dialog stays on screen.
     */
    private var errDialog: Dialog? = null
    /**
     * Keys are encryption codes and values are the labels shown to the user. It is built at the
     * very start of initView, because the INIT_VALUE block reads labels from it, and it is passed
     * as a list of pairs to every encryption picker.
     */
    private lateinit var encryptionTypeMap: Map<Int, String>
    /**
     * Success toast from the success observer. Any earlier one is dismissed before a new one is
     * stored, and its close callback finishes the activity.
     */
    private var sucDialog: Dialog? = null
    /**
     * Holds the validation toast from the save click. Each failed check dismisses the current
     * toast before showing the next, so repeated taps on save do not stack toasts.
     */
    private var toastDialog: Dialog? = null

    /**
     * Scoped to this activity by the viewModels delegate and created on first access. initObserver
     * observes its LiveData, and saveWifiConfig is the only method called on it here.
     */
    private val viewModel: WifiConfigViewModel by viewModels()

    // wifi1 配置
    var curWifi1EncryptionType = WifiEncryptionType.NO_ENCRYPTION

    // wifi2 配置
    var curWifi2EncryptionType = WifiEncryptionType.NO_ENCRYPTION

    // wifi3 配置
    var curWifi3EncryptionType = WifiEncryptionType.NO_ENCRYPTION

    // wifi4 配置
    var curWifi4EncryptionType = WifiEncryptionType.NO_ENCRYPTION

    // wifi5 配置
    var curWifi5EncryptionType = WifiEncryptionType.NO_ENCRYPTION

    // wifi6 配置
    var curWifi6EncryptionType = WifiEncryptionType.NO_ENCRYPTION

    // wifi7 配置
    var curWifi7EncryptionType = WifiEncryptionType.NO_ENCRYPTION

    // wifi8 配置
    var curWifi8EncryptionType = WifiEncryptionType.NO_ENCRYPTION
    /**
     * Stays -1 until onCreate reads PROJECT_ID. getLongExtra also returns -1 when the extra is
     * absent, and the value is passed unchanged to saveWifiConfig.
     */
    private var projectId = -1L
    /**
     * Bound explicitly to the main looper and passed only to the error dialog helpers. onDestroy
     * clears its queue.
     */
    private val errHandler: Handler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Bound to the looper of the thread that constructs the activity, and the !! throws if that
     * thread has no looper. It is passed to the toast and success dialog helpers and cleared in
     * onDestroy.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {}
    /**
     * Order matters here. The binding must be set before initView touches any view, and
     * initObserver runs after initView because its progress observer uses progressBarDialog, which
     * initView creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiConfigSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        projectId = intent.getLongExtra(PROJECT_ID, -1)
        initView()
        initObserver()
    }

    /**
     * Drops all pending messages on both handlers first, so delayed work queued by the dialog
     * helpers cannot run against a destroyed activity. Then it dismisses each dialog that may
     * still be attached to this window, before the superclass tears the activity down.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        progressBarDialog.dismiss()
        super.onDestroy()
    }

    /**
     * Steps run in a fixed order: label map, progress dialog, back button, slot defaults via
     * initWifi1..8, then values loaded from INIT_VALUE, then the save listener. Moving the
     * defaults after the INIT_VALUE block would wipe the loaded values.
     */
    private fun initView() {
        // mapOf keeps insertion order, so the pickers list the entries as no encryption, AES, then
        // AES/TKIP. Only the no-encryption label comes from resources.
        encryptionTypeMap = mapOf(
            WifiEncryptionType.NO_ENCRYPTION to getString(R.string.no_encryption),
            WifiEncryptionType.WPA2_PSK_AES to "WPA2-PSK(AES)",
            WifiEncryptionType.WPA2_PSK_AES_TKIP to "WPA2-PSK(AES/TKIP)"
        )
        // Must exist before initObserver registers the progress observer.
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener {
            finish()
        }
        // Each initWifiN resets its slot's encryption field, switches, password field and VLAN
        // text. The INIT_VALUE block below must therefore run after these eight calls for its
        // values to stick.
        initWifi1()
        initWifi2()
        initWifi3()
        initWifi4()
        initWifi5()
        initWifi6()
        initWifi7()
        initWifi8()

        // 设置初始值
        intent.getStringExtra(INIT_VALUE)?.let { jsonStr ->
            val listType = object : TypeToken<List<OltPreConfigWifiItemConfig>>() {}.type
            // The TypeToken keeps the list's element type, so Gson builds
            // OltPreConfigWifiItemConfig objects rather than generic maps. When the extra is
            // absent, the whole block is skipped and every slot keeps its defaults.
            val wifiList: List<OltPreConfigWifiItemConfig> = Gson().fromJson(jsonStr, listType)
            // Uses only the first entry whose instance is 1. If there is no such entry, slot 1
            // keeps its defaults. The same lookup is repeated below for instances 2 through 8.
            wifiList.firstOrNull{it.instance  == 1}?.let { wifiConfig ->
                // 设置wifi1
                binding.wifi1StateSwitch.check  = wifiConfig?.enable == 1
                // A switch is turned on only when its field equals exactly 1. For example, enable
                // = 0 or enable = 2 both leave the state switch off.
                binding.wifi1BroadcastSsidSwitch.check = wifiConfig?.broadcast == 1

                // 设置加密模式
                curWifi1EncryptionType = wifiConfig!!.encrypt_type
                // The password field follows the loaded code the same way the picker callback sets
                // it. It is enabled and visible for any code other than NO_ENCRYPTION; otherwise
                // it is disabled and INVISIBLE, which keeps its layout space.
                binding.wifi1PwdEdit.isEnabled = curWifi1EncryptionType != WifiEncryptionType.NO_ENCRYPTION
                binding.wifi1PwdEdit.visibility = if (curWifi1EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
                // The stored sharekey is copied only when the field was just made visible, so an
                // entry without encryption never fills the hidden password box.
                if (binding.wifi1PwdEdit.visibility == View.VISIBLE) {
                    binding.wifi1PwdEdit.setText(wifiConfig.sharekey)
                }
                binding.wifi1EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                // The label is looked up by code. A code that is not one of the map's three keys
                // gives null, which clears the label text.
                binding.wifi1EncryptionTypeText.text = encryptionTypeMap[curWifi1EncryptionType]
                // vlan_id is written back as decimal text and replaces the "0" default. The
                // watcher that setWlanTextRange attached in initWifi1 is already registered, so it
                // also receives this change.
                binding.wifi1VlanIdEdit.setText(wifiConfig.vlan_id.toString())
            }


            // Slot 2 goes through the same steps as slot 1, using instance 2, its own encryption
            // field and the wifi2 views.
            wifiList.firstOrNull{it.instance  == 2}?.let { wifiConfig ->
                // 设置wifi2
                binding.wifi2StateSwitch.check  = wifiConfig?.enable == 1
                binding.wifi2BroadcastSsidSwitch.check = wifiConfig?.broadcast == 1
                // 设置加密模式
                curWifi2EncryptionType = wifiConfig!!.encrypt_type
                binding.wifi2PwdEdit.isEnabled = curWifi2EncryptionType != WifiEncryptionType.NO_ENCRYPTION
                binding.wifi2PwdEdit.visibility = if (curWifi2EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
                if (binding.wifi2PwdEdit.visibility == View.VISIBLE) {
                    binding.wifi2PwdEdit.setText(wifiConfig.sharekey)
                }
                binding.wifi2EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                binding.wifi2EncryptionTypeText.text = encryptionTypeMap[curWifi2EncryptionType]
                binding.wifi2VlanIdEdit.setText(wifiConfig.vlan_id.toString())
            }

            // Slot 3 repeats the slot 1 steps for instance 3.
            wifiList.firstOrNull{it.instance  == 3}?.let { wifiConfig ->
                // 设置wifi3
                binding.wifi3StateSwitch.check  = wifiConfig?.enable == 1
                binding.wifi3BroadcastSsidSwitch.check = wifiConfig?.broadcast == 1
                // 设置加密模式
                curWifi3EncryptionType = wifiConfig!!.encrypt_type
                binding.wifi3PwdEdit.isEnabled = curWifi3EncryptionType != WifiEncryptionType.NO_ENCRYPTION
                binding.wifi3PwdEdit.visibility = if (curWifi3EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
                if (binding.wifi3PwdEdit.visibility == View.VISIBLE) {
                    binding.wifi3PwdEdit.setText(wifiConfig.sharekey)
                }
                binding.wifi3EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                binding.wifi3EncryptionTypeText.text = encryptionTypeMap[curWifi3EncryptionType]
                binding.wifi3VlanIdEdit.setText(wifiConfig.vlan_id.toString())
            }

            // Slot 4 repeats the slot 1 steps for instance 4.
            wifiList.firstOrNull{it.instance  == 4}?.let { wifiConfig ->
                // 设置wifi4
                binding.wifi4StateSwitch.check  = wifiConfig?.enable == 1
                binding.wifi4BroadcastSsidSwitch.check = wifiConfig?.broadcast == 1

                // 设置加密模式
                curWifi4EncryptionType = wifiConfig!!.encrypt_type
                binding.wifi4PwdEdit.isEnabled = curWifi4EncryptionType != WifiEncryptionType.NO_ENCRYPTION
                binding.wifi4PwdEdit.visibility = if (curWifi4EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
                if (binding.wifi4PwdEdit.visibility == View.VISIBLE) {
                    binding.wifi4PwdEdit.setText(wifiConfig.sharekey)
                }
                binding.wifi4EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                binding.wifi4EncryptionTypeText.text = encryptionTypeMap[curWifi4EncryptionType]
                binding.wifi4VlanIdEdit.setText(wifiConfig.vlan_id.toString())
            }

            // Slot 5 repeats the slot 1 steps for instance 5, overriding the switched-on default
            // that initWifi5 gave it.
            wifiList.firstOrNull{it.instance  == 5}?.let { wifiConfig ->
                // 设置wifi5
                binding.wifi5StateSwitch.check  = wifiConfig?.enable == 1
                binding.wifi5BroadcastSsidSwitch.check = wifiConfig?.broadcast == 1

                // 设置加密模式
                curWifi5EncryptionType = wifiConfig!!.encrypt_type
                binding.wifi5PwdEdit.isEnabled = curWifi5EncryptionType != WifiEncryptionType.NO_ENCRYPTION
                binding.wifi5PwdEdit.visibility = if (curWifi5EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
                if (binding.wifi5PwdEdit.visibility == View.VISIBLE) {
                    binding.wifi5PwdEdit.setText(wifiConfig.sharekey)
                }
                binding.wifi5EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                binding.wifi5EncryptionTypeText.text = encryptionTypeMap[curWifi5EncryptionType]
                binding.wifi5VlanIdEdit.setText(wifiConfig.vlan_id.toString())
            }

            // Slot 6 repeats the slot 1 steps for instance 6.
            wifiList.firstOrNull{it.instance  == 6}?.let { wifiConfig ->
                // 设置wifi6
                binding.wifi6StateSwitch.check  = wifiConfig?.enable == 1
                binding.wifi6BroadcastSsidSwitch.check = wifiConfig?.broadcast == 1

                // 设置加密模式
                curWifi6EncryptionType = wifiConfig!!.encrypt_type
                binding.wifi6PwdEdit.isEnabled = curWifi6EncryptionType != WifiEncryptionType.NO_ENCRYPTION
                binding.wifi6PwdEdit.visibility = if (curWifi6EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
                if (binding.wifi6PwdEdit.visibility == View.VISIBLE) {
                    binding.wifi6PwdEdit.setText(wifiConfig.sharekey)
                }
                binding.wifi6EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                binding.wifi6EncryptionTypeText.text = encryptionTypeMap[curWifi6EncryptionType]
                binding.wifi6VlanIdEdit.setText(wifiConfig.vlan_id.toString())
            }

            // Slot 7 repeats the slot 1 steps for instance 7.
            wifiList.firstOrNull{it.instance  == 7}?.let { wifiConfig ->
                // 设置wifi7
                binding.wifi7StateSwitch.check  = wifiConfig?.enable == 1
                binding.wifi7BroadcastSsidSwitch.check = wifiConfig?.broadcast == 1

                // 设置加密模式
                curWifi7EncryptionType = wifiConfig!!.encrypt_type
                binding.wifi7PwdEdit.isEnabled = curWifi7EncryptionType != WifiEncryptionType.NO_ENCRYPTION
                binding.wifi7PwdEdit.visibility = if (curWifi7EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
                if (binding.wifi7PwdEdit.visibility == View.VISIBLE) {
                    binding.wifi7PwdEdit.setText(wifiConfig.sharekey)
                }
                binding.wifi7EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                binding.wifi7EncryptionTypeText.text = encryptionTypeMap[curWifi7EncryptionType]
                binding.wifi7VlanIdEdit.setText(wifiConfig.vlan_id.toString())
            }

            // Slot 8 repeats the slot 1 steps for instance 8.
            wifiList.firstOrNull{it.instance  == 8}?.let { wifiConfig ->
                // 设置wifi8
                binding.wifi8StateSwitch.check  = wifiConfig?.enable == 1
                binding.wifi8BroadcastSsidSwitch.check = wifiConfig?.broadcast == 1

                // 设置加密模式
                curWifi8EncryptionType = wifiConfig!!.encrypt_type
                binding.wifi8PwdEdit.isEnabled = curWifi8EncryptionType != WifiEncryptionType.NO_ENCRYPTION
                binding.wifi8PwdEdit.visibility = if (curWifi8EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE
                if (binding.wifi8PwdEdit.visibility == View.VISIBLE) {
                    binding.wifi8PwdEdit.setText(wifiConfig.sharekey)
                }
                binding.wifi8EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                binding.wifi8EncryptionTypeText.text = encryptionTypeMap[curWifi8EncryptionType]
                binding.wifi8VlanIdEdit.setText(wifiConfig.vlan_id.toString())
            }
        }


        // Every failed check shows one toast and returns from the listener, so nothing is sent.
        // The checks run in two passes: first the password length of every encrypted slot from 1
        // to 8, then, slot by slot, the empty-password check, the empty-VLAN check and the
        // building of that slot's item.
        binding.save.setOnClickListener {
            if (curWifi1EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                // Accepted password length is 8 to 20 characters inclusive, counted on the field's
                // text. For example, a 7-character key fails, 8 and 20 pass, and 21 fails. A slot
                // with NO_ENCRYPTION skips this check whatever its hidden field holds.
                if (binding.wifi1PwdEdit.text.toString().length < 8 || binding.wifi1PwdEdit.text.toString().length > 20) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.pwd_format_tip_length_err,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            // Slot 2 is reached only if slot 1 passed, because each failure returns. The first
            // failing slot in the order 1 to 8 therefore ends the tap.
            if (curWifi2EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi2PwdEdit.text.toString().length < 8 || binding.wifi2PwdEdit.text.toString().length > 20) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.pwd_format_tip_length_err,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (curWifi3EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi3PwdEdit.text.toString().length < 8 || binding.wifi3PwdEdit.text.toString().length > 20) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.pwd_format_tip_length_err,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (curWifi4EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi4PwdEdit.text.toString().length < 8 || binding.wifi4PwdEdit.text.toString().length > 20) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.pwd_format_tip_length_err,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (curWifi5EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi5PwdEdit.text.toString().length < 8 || binding.wifi5PwdEdit.text.toString().length > 20) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.pwd_format_tip_length_err,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (curWifi6EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi6PwdEdit.text.toString().length < 8 || binding.wifi6PwdEdit.text.toString().length > 20) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.pwd_format_tip_length_err,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            // Slot 7 length check. The same 8 to 20 bounds apply to every slot.
            if (curWifi7EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi7PwdEdit.text.toString().length < 8 || binding.wifi7PwdEdit.text.toString().length > 20) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.pwd_format_tip_length_err,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            // Slot 8 is the last length check. Reaching the next line means every encrypted slot
            // has a key of 8 to 20 characters.
            if (curWifi8EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi8PwdEdit.text.toString().length < 8 || binding.wifi8PwdEdit.text.toString().length > 20) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.pwd_format_tip_length_err,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            // Second pass, slot 1: the password prompt is shown if an encrypted slot's field is
            // empty.
            if (curWifi1EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi1PwdEdit.text.toString().isEmpty()) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.prompt_password,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            // An empty VLAN field is rejected with the 0–4094 range message. This check must come
            // before the toInt call below, which throws on an empty string. It is the only check
            // on the VLAN text in this listener.
            if (binding.wifi1VlanIdEdit.text.toString().isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = showCenterToastDialogShort(
                    this, R.string.vlan_id_value_range_0_4094,
                    handler
                )
                return@setOnClickListener
            }

            // enable and broadcast are sent as 1 or 0 read from the switches. sharekey is forced
            // to an empty string when there is no encryption, so text left in the hidden field is
            // not sent. Example: state on, broadcast off, an encrypted type with key "abcdefgh"
            // and VLAN "100" give enable=1, broadcast=0, sharekey="abcdefgh", vlan_id=100.
            val param1 = OltPreConfigWifiItemConfig(
                instance = 1,
                enable = if (binding.wifi1StateSwitch.check) 1 else 0,
                broadcast = if (binding.wifi1BroadcastSsidSwitch.check) 1 else 0,
                encrypt_type = curWifi1EncryptionType,
                sharekey = if (curWifi1EncryptionType == WifiEncryptionType.NO_ENCRYPTION) "" else binding.wifi1PwdEdit.text.toString(),
                vlan_id = binding.wifi1VlanIdEdit.text.toString().toInt()
            )

            // Slot 2 repeats the slot 1 checks. An item already built, such as param1, is simply
            // dropped if a later slot fails, because nothing is sent until all eight exist.
            if (curWifi2EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi2PwdEdit.text.toString().isEmpty()) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.prompt_password,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (binding.wifi2VlanIdEdit.text.toString().isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = showCenterToastDialogShort(
                    this, R.string.vlan_id_value_range_0_4094,
                    handler
                )
                return@setOnClickListener
            }

            // The instance number is fixed by position and does not depend on the INIT_VALUE list.
            // Slot 2 is always sent as instance 2.
            val param2 = OltPreConfigWifiItemConfig(
                instance = 2,
                enable = if (binding.wifi2StateSwitch.check) 1 else 0,
                broadcast = if (binding.wifi2BroadcastSsidSwitch.check) 1 else 0,
                encrypt_type = curWifi2EncryptionType,
                sharekey = if (curWifi2EncryptionType == WifiEncryptionType.NO_ENCRYPTION) "" else binding.wifi2PwdEdit.text.toString(),
                vlan_id = binding.wifi2VlanIdEdit.text.toString().toInt()
            )

            // Slot 3 checks and item follow the same pattern.
            if (curWifi3EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi3PwdEdit.text.toString().isEmpty()) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.prompt_password,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (binding.wifi3VlanIdEdit.text.toString().isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = showCenterToastDialogShort(
                    this, R.string.vlan_id_value_range_0_4094,
                    handler
                )
                return@setOnClickListener
            }

            val param3 = OltPreConfigWifiItemConfig(
                instance = 3,
                enable = if (binding.wifi3StateSwitch.check) 1 else 0,
                broadcast = if (binding.wifi3BroadcastSsidSwitch.check) 1 else 0,
                encrypt_type = curWifi3EncryptionType,
                sharekey = if (curWifi3EncryptionType == WifiEncryptionType.NO_ENCRYPTION) "" else binding.wifi3PwdEdit.text.toString(),
                vlan_id = binding.wifi3VlanIdEdit.text.toString().toInt()
            )

            // Slot 4 checks and item follow the same pattern.
            if (curWifi4EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi4PwdEdit.text.toString().isEmpty()) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.prompt_password,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (binding.wifi4VlanIdEdit.text.toString().isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = showCenterToastDialogShort(
                    this, R.string.vlan_id_value_range_0_4094,
                    handler
                )
                return@setOnClickListener
            }

            val param4 = OltPreConfigWifiItemConfig(
                instance = 4,
                enable = if (binding.wifi4StateSwitch.check) 1 else 0,
                broadcast = if (binding.wifi4BroadcastSsidSwitch.check) 1 else 0,
                encrypt_type = curWifi4EncryptionType,
                sharekey = if (curWifi4EncryptionType == WifiEncryptionType.NO_ENCRYPTION) "" else binding.wifi4PwdEdit.text.toString(),
                vlan_id = binding.wifi4VlanIdEdit.text.toString().toInt()
            )

            // Slot 5 checks and item follow the same pattern.
            if (curWifi5EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi5PwdEdit.text.toString().isEmpty()) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.prompt_password,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (binding.wifi5VlanIdEdit.text.toString().isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = showCenterToastDialogShort(
                    this, R.string.vlan_id_value_range_0_4094,
                    handler
                )
                return@setOnClickListener
            }

            val param5 = OltPreConfigWifiItemConfig(
                instance = 5,
                enable = if (binding.wifi5StateSwitch.check) 1 else 0,
                broadcast = if (binding.wifi5BroadcastSsidSwitch.check) 1 else 0,
                encrypt_type = curWifi5EncryptionType,
                sharekey = if (curWifi5EncryptionType == WifiEncryptionType.NO_ENCRYPTION) "" else binding.wifi5PwdEdit.text.toString(),
                vlan_id = binding.wifi5VlanIdEdit.text.toString().toInt()
            )

            // Slot 6 checks and item follow the same pattern.
            if (curWifi6EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi6PwdEdit.text.toString().isEmpty()) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.prompt_password,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (binding.wifi6VlanIdEdit.text.toString().isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = showCenterToastDialogShort(
                    this, R.string.vlan_id_value_range_0_4094,
                    handler
                )
                return@setOnClickListener
            }

            val param6 = OltPreConfigWifiItemConfig(
                instance = 6,
                enable = if (binding.wifi6StateSwitch.check) 1 else 0,
                broadcast = if (binding.wifi6BroadcastSsidSwitch.check) 1 else 0,
                encrypt_type = curWifi6EncryptionType,
                sharekey = if (curWifi6EncryptionType == WifiEncryptionType.NO_ENCRYPTION) "" else binding.wifi6PwdEdit.text.toString(),
                vlan_id = binding.wifi6VlanIdEdit.text.toString().toInt()
            )

            // Slot 7 checks and item follow the same pattern.
            if (curWifi7EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi7PwdEdit.text.toString().isEmpty()) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.prompt_password,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (binding.wifi7VlanIdEdit.text.toString().isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = showCenterToastDialogShort(
                    this, R.string.vlan_id_value_range_0_4094,
                    handler
                )
                return@setOnClickListener
            }

            val param7 = OltPreConfigWifiItemConfig(
                instance = 7,
                enable = if (binding.wifi7StateSwitch.check) 1 else 0,
                broadcast = if (binding.wifi7BroadcastSsidSwitch.check) 1 else 0,
                encrypt_type = curWifi7EncryptionType,
                sharekey = if (curWifi7EncryptionType == WifiEncryptionType.NO_ENCRYPTION) "" else binding.wifi7PwdEdit.text.toString(),
                vlan_id = binding.wifi7VlanIdEdit.text.toString().toInt()
            )

            // Slot 8 checks. After this and the VLAN check below, all eight slots have passed.
            if (curWifi8EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                if (binding.wifi8PwdEdit.text.toString().isEmpty()) {
                    toastDialog?.dismiss()
                    toastDialog = showCenterToastDialogShort(
                        this, R.string.prompt_password,
                        handler
                    )
                    return@setOnClickListener
                }
            }

            if (binding.wifi8VlanIdEdit.text.toString().isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = showCenterToastDialogShort(
                    this, R.string.vlan_id_value_range_0_4094,
                    handler
                )
                return@setOnClickListener
            }

            // Last item. Disabled slots are still built and sent, with enable = 0.
            val param8 = OltPreConfigWifiItemConfig(
                instance = 8,
                enable = if (binding.wifi8StateSwitch.check) 1 else 0,
                broadcast = if (binding.wifi8BroadcastSsidSwitch.check) 1 else 0,
                encrypt_type = curWifi8EncryptionType,
                sharekey = if (curWifi8EncryptionType == WifiEncryptionType.NO_ENCRYPTION) "" else binding.wifi8PwdEdit.text.toString(),
                vlan_id = binding.wifi8VlanIdEdit.text.toString().toInt()
            )

            // Reached only when every check has passed. The list always holds eight items in
            // instance order 1 to 8. The progress dialog, success and errors come back through the
            // LiveData observed in initObserver, not through a return value.
            viewModel.saveWifiConfig(
                arrayListOf(
                    param1,
                    param2,
                    param3,
                    param4,
                    param5,
                    param6,
                    param7,
                    param8,
                ),
                projectId
            )
        }
    }

    /**
     * Wires the three LiveData streams to the UI. The observers are tied to this activity's
     * lifecycle, so they stop after onDestroy without manual removal.
     */
    private fun initObserver() {
        // The progress dialog's visibility simply mirrors the Boolean, with true to show and false
        // to hide.
        viewModel.isShowProgressBar.observe(this) { show ->
            if (show) progressBarDialog.show() else progressBarDialog.dismiss()
        }

        viewModel.success.observe(this) {
            // Any value of 0 or more counts as success. A negative value does nothing here, and
            // the activity stays open.
            if (it >= 0) {
                // 刷新上一层
                val prjListCarrier = PrjListFragmentEventBusCarrier()
                prjListCarrier.event = "UPDATE_PRJ_LIST_AND_SCROLL_TOP"
                EventBus.getDefault().post(prjListCarrier)
                val netSysCarrier = NetSysEventBusCarrier()
                netSysCarrier.event = "REFRESH_CONFIG"
                EventBus.getDefault().post(netSysCarrier)
                sucDialog?.dismiss()
                // The activity finishes only from this dialog's callback, so the user sees the
                // success toast first.
                sucDialog = showSucCenterToastDialog(
                    this, R.string.submit_successfully,
                    handler
                ) {
                    finish()
                }
            }
        }

        viewModel.setWifiRequestErr.observe(this) {
            // A null error value is ignored.
            it ?: return@observe

            // A set authenticationValid takes precedence over every other field and restarts the
            // app. The return skips all error dialogs.
            if (it.authenticationValid != null) {
                restartApp(this)
                return@observe
            }

            // The exception-type case is handled next. Its dialog finishes the activity from its
            // callback, and the return keeps the two plain prompts below from replacing it.
            it.exceptionDataErrType?.let { type ->
                errDialog?.dismiss()
                errDialog = handleExceptionError(
                    this,
                    getString(R.string.submit_fail),
                    type,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {
                   finish()
                }
                return@observe
            }

            // The reason text is the failed-reason prefix followed by the text of the given string
            // resource.
            it.normalErrStrResId?.let { id ->
                errDialog?.dismiss()
                errDialog = showErrPromptDialog(
                    this,
                    getString(R.string.submit_fail),
                    getString(R.string.failed_reason) + getString(id),
                    errHandler
                )
            }

            // There is no return after the resource-id case, so when both fields are set this
            // dialog dismisses and replaces the one opened just above.
            it.normalErrMessage?.let { message ->
                errDialog?.dismiss()
                errDialog = showErrPromptDialog(
                    this,
                    getString(R.string.submit_fail),
                    getString(R.string.failed_reason) + message,
                    errHandler
                )
            }

        }
    }

    /**
     * Defaults for slot 1: state switch on, no encryption, password field hidden, VLAN "0". Only
     * slots 1 and 5 start switched on; the broadcast switches keep whatever state the layout gives
     * them.
     */
    private fun initWifi1() {
        binding.wifi1StateSwitch.check = true
        // Each click inverts check. The save click reads check directly, so apart from the
        // INIT_VALUE block these taps are the only way it changes.
        binding.wifi1StateSwitch.setOnClickListener {
            binding.wifi1StateSwitch.check = !binding.wifi1StateSwitch.check
        }

        binding.wifi1BroadcastSsidSwitch.setOnClickListener {
            binding.wifi1BroadcastSsidSwitch.check = !binding.wifi1BroadcastSsidSwitch.check
        }

        // 加密类型初始化
        curWifi1EncryptionType = WifiEncryptionType.NO_ENCRYPTION
        // The label starts as the no-encryption text to match the code reset just above.
        binding.wifi1EncryptionTypeText.text = getString(R.string.no_encryption)
        binding.wifi1EncryptionType.setOnClickListener {
            // A new picker is built on each tap from the map's pairs. Its callback gets the chosen
            // code and label, stores the code in the slot's field and updates the label and
            // password field to match.
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.encryption_type_algorithm),
                encryptionTypeMap.toList(),
            ) { type, name ->
                curWifi1EncryptionType = type
                binding.wifi1EncryptionTypeText.text = name
                // A real encryption type shows the label in normal text colour and enables the
                // visible password box. Choosing no encryption greys the label and hides the box,
                // but does not clear any text already typed.
                if (curWifi1EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                    binding.wifi1EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    binding.wifi1PwdEdit.isEnabled = true
                    binding.wifi1PwdEdit.visibility = View.VISIBLE
                } else {
                    binding.wifi1EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_hint))
                    binding.wifi1PwdEdit.isEnabled = false
                    binding.wifi1PwdEdit.visibility = View.INVISIBLE
                }
            }.show()
        }

        // Evaluated right after the reset above, so at this point the password field always starts
        // disabled and INVISIBLE.
        binding.wifi1PwdEdit.isEnabled = curWifi1EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        binding.wifi1PwdEdit.visibility = if (curWifi1EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE

        // The default "0" is set before the watcher is attached, so the watcher does not see this
        // initial text, but it does see any later value from INIT_VALUE.
        binding.wifi1VlanIdEdit.setText("0")
        setWlanTextRange(binding.wifi1VlanIdEdit)
    }

    /**
     * Slot 2 uses the same setup as slot 1, but its state switch starts off.
     */
    private fun initWifi2() {
        binding.wifi2StateSwitch.check = false
        binding.wifi2StateSwitch.setOnClickListener {
            binding.wifi2StateSwitch.check = !binding.wifi2StateSwitch.check
        }

        binding.wifi2BroadcastSsidSwitch.setOnClickListener {
            binding.wifi2BroadcastSsidSwitch.check = !binding.wifi2BroadcastSsidSwitch.check
        }

        // 加密类型初始化
        curWifi2EncryptionType = WifiEncryptionType.NO_ENCRYPTION
        binding.wifi2EncryptionTypeText.text = getString(R.string.no_encryption)
        // Each slot has its own picker callback, which writes only curWifi2EncryptionType and the
        // wifi2 views.
        binding.wifi2EncryptionType.setOnClickListener {
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.encryption_type_algorithm),
                encryptionTypeMap.toList(),
            ) { type, name ->
                curWifi2EncryptionType = type
                binding.wifi2EncryptionTypeText.text = name
                if (curWifi2EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                    binding.wifi2EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    binding.wifi2PwdEdit.isEnabled = true
                    binding.wifi2PwdEdit.visibility = View.VISIBLE
                } else {
                    binding.wifi2EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_hint))
                    binding.wifi2PwdEdit.isEnabled = false
                    binding.wifi2PwdEdit.visibility = View.INVISIBLE
                }
            }.show()
        }

        binding.wifi2PwdEdit.isEnabled = curWifi2EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        binding.wifi2PwdEdit.visibility = if (curWifi2EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE

        binding.wifi2VlanIdEdit.setText("0")
        setWlanTextRange(binding.wifi2VlanIdEdit)
    }

    /**
     * Slot 3 default setup, with the state switch off.
     */
    private fun initWifi3() {
        binding.wifi3StateSwitch.check = false
        binding.wifi3StateSwitch.setOnClickListener {
            binding.wifi3StateSwitch.check = !binding.wifi3StateSwitch.check
        }

        binding.wifi3BroadcastSsidSwitch.setOnClickListener {
            binding.wifi3BroadcastSsidSwitch.check = !binding.wifi3BroadcastSsidSwitch.check
        }

        // 加密类型初始化
        curWifi3EncryptionType = WifiEncryptionType.NO_ENCRYPTION
        binding.wifi3EncryptionTypeText.text = getString(R.string.no_encryption)
        binding.wifi3EncryptionType.setOnClickListener {
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.encryption_type_algorithm),
                encryptionTypeMap.toList(),
            ) { type, name ->
                curWifi3EncryptionType = type
                binding.wifi3EncryptionTypeText.text = name
                if (curWifi3EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                    binding.wifi3EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    binding.wifi3PwdEdit.isEnabled = true
                    binding.wifi3PwdEdit.visibility = View.VISIBLE
                } else {
                    binding.wifi3EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_hint))
                    binding.wifi3PwdEdit.isEnabled = false
                    binding.wifi3PwdEdit.visibility = View.INVISIBLE
                }
            }.show()
        }

        binding.wifi3PwdEdit.isEnabled = curWifi3EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        binding.wifi3PwdEdit.visibility = if (curWifi3EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE

        binding.wifi3VlanIdEdit.setText("0")
        setWlanTextRange(binding.wifi3VlanIdEdit)
    }

    /**
     * Slot 4 default setup, with the state switch off.
     */
    private fun initWifi4() {
        binding.wifi4StateSwitch.check = false
        binding.wifi4StateSwitch.setOnClickListener {
            binding.wifi4StateSwitch.check = !binding.wifi4StateSwitch.check
        }

        binding.wifi4BroadcastSsidSwitch.setOnClickListener {
            binding.wifi4BroadcastSsidSwitch.check = !binding.wifi4BroadcastSsidSwitch.check
        }

        // 加密类型初始化
        curWifi4EncryptionType = WifiEncryptionType.NO_ENCRYPTION
        binding.wifi4EncryptionTypeText.text = getString(R.string.no_encryption)
        binding.wifi4EncryptionType.setOnClickListener {
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.encryption_type_algorithm),
                encryptionTypeMap.toList(),
            ) { type, name ->
                curWifi4EncryptionType = type
                binding.wifi4EncryptionTypeText.text = name
                if (curWifi4EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                    binding.wifi4EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    binding.wifi4PwdEdit.isEnabled = true
                    binding.wifi4PwdEdit.visibility = View.VISIBLE
                } else {
                    binding.wifi4EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_hint))
                    binding.wifi4PwdEdit.isEnabled = false
                    binding.wifi4PwdEdit.visibility = View.INVISIBLE
                }
            }.show()
        }

        binding.wifi4PwdEdit.isEnabled = curWifi4EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        binding.wifi4PwdEdit.visibility = if (curWifi4EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE

        binding.wifi4VlanIdEdit.setText("0")
        setWlanTextRange(binding.wifi4VlanIdEdit)
    }

    /**
     * Slot 5 default setup. Like slot 1, its state switch starts on.
     */
    private fun initWifi5() {
        binding.wifi5StateSwitch.check = true
        binding.wifi5StateSwitch.setOnClickListener {
            binding.wifi5StateSwitch.check = !binding.wifi5StateSwitch.check
        }

        binding.wifi5BroadcastSsidSwitch.setOnClickListener {
            binding.wifi5BroadcastSsidSwitch.check = !binding.wifi5BroadcastSsidSwitch.check
        }

        // 加密类型初始化
        curWifi5EncryptionType = WifiEncryptionType.NO_ENCRYPTION
        binding.wifi5EncryptionTypeText.text = getString(R.string.no_encryption)
        binding.wifi5EncryptionType.setOnClickListener {
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.encryption_type_algorithm),
                encryptionTypeMap.toList(),
            ) { type, name ->
                curWifi5EncryptionType = type
                binding.wifi5EncryptionTypeText.text = name
                if (curWifi5EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                    binding.wifi5EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    binding.wifi5PwdEdit.isEnabled = true
                    binding.wifi5PwdEdit.visibility = View.VISIBLE
                } else {
                    binding.wifi5EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_hint))
                    binding.wifi5PwdEdit.isEnabled = false
                    binding.wifi5PwdEdit.visibility = View.INVISIBLE
                }
            }.show()
        }

        binding.wifi5PwdEdit.isEnabled = curWifi5EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        binding.wifi5PwdEdit.visibility = if (curWifi5EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE

        binding.wifi5VlanIdEdit.setText("0")
        setWlanTextRange(binding.wifi5VlanIdEdit)
    }

    /**
     * Slot 6 default setup, with the state switch off.
     */
    private fun initWifi6() {
        binding.wifi6StateSwitch.check = false
        binding.wifi6StateSwitch.setOnClickListener {
            binding.wifi6StateSwitch.check = !binding.wifi6StateSwitch.check
        }

        binding.wifi6BroadcastSsidSwitch.setOnClickListener {
            binding.wifi6BroadcastSsidSwitch.check = !binding.wifi6BroadcastSsidSwitch.check
        }

        // 加密类型初始化
        curWifi6EncryptionType = WifiEncryptionType.NO_ENCRYPTION
        binding.wifi6EncryptionTypeText.text = getString(R.string.no_encryption)
        binding.wifi6EncryptionType.setOnClickListener {
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.encryption_type_algorithm),
                encryptionTypeMap.toList(),
            ) { type, name ->
                curWifi6EncryptionType = type
                binding.wifi6EncryptionTypeText.text = name
                if (curWifi6EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                    binding.wifi6EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    binding.wifi6PwdEdit.isEnabled = true
                    binding.wifi6PwdEdit.visibility = View.VISIBLE
                } else {
                    binding.wifi6EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_hint))
                    binding.wifi6PwdEdit.isEnabled = false
                    binding.wifi6PwdEdit.visibility = View.INVISIBLE
                }
            }.show()
        }

        binding.wifi6PwdEdit.isEnabled = curWifi6EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        binding.wifi6PwdEdit.visibility = if (curWifi6EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE

        binding.wifi6VlanIdEdit.setText("0")
        setWlanTextRange(binding.wifi6VlanIdEdit)
    }

    /**
     * Slot 7 default setup, with the state switch off.
     */
    private fun initWifi7() {
        binding.wifi7StateSwitch.check = false
        binding.wifi7StateSwitch.setOnClickListener {
            binding.wifi7StateSwitch.check = !binding.wifi7StateSwitch.check
        }

        binding.wifi7BroadcastSsidSwitch.setOnClickListener {
            binding.wifi7BroadcastSsidSwitch.check = !binding.wifi7BroadcastSsidSwitch.check
        }

        // 加密类型初始化
        curWifi7EncryptionType = WifiEncryptionType.NO_ENCRYPTION
        binding.wifi7EncryptionTypeText.text = getString(R.string.no_encryption)
        binding.wifi7EncryptionType.setOnClickListener {
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.encryption_type_algorithm),
                encryptionTypeMap.toList(),
            ) { type, name ->
                curWifi7EncryptionType = type
                binding.wifi7EncryptionTypeText.text = name
                if (curWifi7EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                    binding.wifi7EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    binding.wifi7PwdEdit.isEnabled = true
                    binding.wifi7PwdEdit.visibility = View.VISIBLE
                } else {
                    binding.wifi7EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_hint))
                    binding.wifi7PwdEdit.isEnabled = false
                    binding.wifi7PwdEdit.visibility = View.INVISIBLE
                }
            }.show()
        }

        binding.wifi7PwdEdit.isEnabled = curWifi7EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        binding.wifi7PwdEdit.visibility = if (curWifi7EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE

        binding.wifi7VlanIdEdit.setText("0")
        setWlanTextRange(binding.wifi7VlanIdEdit)
    }

    /**
     * Slot 8 default setup, with the state switch off.
     */
    private fun initWifi8() {
        binding.wifi8StateSwitch.check = false
        binding.wifi8StateSwitch.setOnClickListener {
            binding.wifi8StateSwitch.check = !binding.wifi8StateSwitch.check
        }

        binding.wifi8BroadcastSsidSwitch.setOnClickListener {
            binding.wifi8BroadcastSsidSwitch.check = !binding.wifi8BroadcastSsidSwitch.check
        }

        // 加密类型初始化
        curWifi8EncryptionType = WifiEncryptionType.NO_ENCRYPTION
        binding.wifi8EncryptionTypeText.text = getString(R.string.no_encryption)
        binding.wifi8EncryptionType.setOnClickListener {
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.encryption_type_algorithm),
                encryptionTypeMap.toList(),
            ) { type, name ->
                curWifi8EncryptionType = type
                binding.wifi8EncryptionTypeText.text = name
                if (curWifi8EncryptionType != WifiEncryptionType.NO_ENCRYPTION) {
                    binding.wifi8EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    binding.wifi8PwdEdit.isEnabled = true
                    binding.wifi8PwdEdit.visibility = View.VISIBLE
                } else {
                    binding.wifi8EncryptionTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_hint))
                    binding.wifi8PwdEdit.isEnabled = false
                    binding.wifi8PwdEdit.visibility = View.INVISIBLE
                }
            }.show()
        }

        binding.wifi8PwdEdit.isEnabled = curWifi8EncryptionType != WifiEncryptionType.NO_ENCRYPTION
        binding.wifi8PwdEdit.visibility = if (curWifi8EncryptionType == WifiEncryptionType.NO_ENCRYPTION) View.INVISIBLE else View.VISIBLE

        binding.wifi8VlanIdEdit.setText("0")
        setWlanTextRange(binding.wifi8VlanIdEdit)
    }

    /**
     * Called once per slot from initWifiN. Each VLAN field gets its own WlanTextWatcher instance
     * bound to that EditText, so the watchers do not share state.
     */
    private fun setWlanTextRange(editText: EditText) {
        // Clamps the VLAN id to 0..4094 while typing.
        val wlanTextWatcher = WlanTextWatcher(editText)
        editText.addTextChangedListener(wlanTextWatcher)
    }

    /**
     * Intent extra keys this activity reads when it starts.
     */
    companion object {
        /**
         * Read with getLongExtra, so the caller must put a Long value; any other type yields the
         * default -1.
         */
        const val PROJECT_ID = "PROJECT_ID"
        /**
         * The value must be a JSON array of OltPreConfigWifiItemConfig objects. Entries are
         * matched to slots by their instance field from 1 to 8.
         */
        const val INIT_VALUE = "INIT_VALUE"
        const val TAG = "WifiConfigSetting"
    }
}
