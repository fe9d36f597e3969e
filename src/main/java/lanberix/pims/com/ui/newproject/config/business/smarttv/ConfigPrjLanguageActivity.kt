/*
 * Edits a project's language settings across ten slots and sends them back through
 * ConfigPrjLanguageViewModel. Slot 1 is only a picker button, while slots 2 to 10 each pair a
 * picker button with a checkbox. onCreate reads the project id, wires the views, registers the
 * observers and only then asks the view model to load the current configuration. Every user action
 * goes into a view model setter, and the LiveData observers push the result back onto the buttons
 * and checkboxes. Saving first checks that every ticked slot has a language, then hands off to the
 * view model, whose success or error LiveData decides whether the screen closes or shows a failure
 * dialog.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityConfigPrjLanguageBinding
import lanberix.pims.com.ui.view.CommonListDialogWithOutID
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

/**
 * The activity holds no language state itself: the button texts and checkbox states shown on
 * screen are only ever written by the observers in initObserver, never directly by the click
 * handlers.
 */
class ConfigPrjLanguageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityConfigPrjLanguageBinding
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes; the observers are registered again on each recreation.
     */
    internal val viewModel: ConfigPrjLanguageViewModel by viewModels()
    /**
     * -1 marks "no project given"; it stays at that value unless the launching intent supplies a
     * non-negative id.
     */
    private var projectId: Long = -1L
    /**
     * Created in initView, which must run before initObserver because the isShowProgressBar
     * observer calls show or dismiss on it.
     */
    private lateinit var progressBarDialog: ProgressBarDialog

    companion object {
        const val TAG = "ConfigPrjLanguage"

        /**
         * Intent extra key; callers have to put the id as a Long, since it is read back with
         * getLongExtra.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigPrjLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getLongExtra falls back to -1 when the extra is missing, which the check below treats as
        // no project.
        projectId = intent.getLongExtra(PROJECT_ID, -1L)

        // Views and dialogs are set up before the observers so that the first LiveData emission
        // finds both the binding and progressBarDialog ready.
        initView()

        initObserver()

        // Only a non-negative id loads anything, and 0 counts as valid; with -1 the screen keeps
        // the view model's initial values and no request is made.
        if (projectId >= 0L) {
            // The id is stored on the view model as well as being passed to the request call.
            viewModel.projectId = projectId
            viewModel.requestPrjLangConfigInfo(projectId)
        }
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        // Leaves the screen without saving; any slot changes are discarded along with the
        // activity.
        binding.back.setOnClickListener {
            finish()
        }

        binding.lang1Btn.setOnClickListener {
            // The picker lists the keys of the view model's code map. The chosen key text, not a
            // code, is handed to setLang1Text. The other slot buttons below follow the same
            // pattern.
            CommonListDialogWithOutID(this, R.style.BottomSheetDialog, getString(R.string.language_selection), viewModel.codeMap.keys.toList()) { _, language ->
                viewModel.setLang1Text(language)
            }.show()
        }

        binding.lang2Btn.setOnClickListener {
            CommonListDialogWithOutID(this, R.style.BottomSheetDialog, getString(R.string.language_selection), viewModel.codeMap.keys.toList()) { _, language ->
                viewModel.setLang2Text(language)
            }.show()
        }

        // Sends the opposite of the widget's current state to the view model instead of toggling
        // the widget. The box visibly changes only when the lang2CheckBox observer pushes the new
        // value back. The checkboxes for slots 3 to 10 below work the same way.
        binding.lang2CheckBox.setOnClickListener {
            viewModel.setLang2CheckBox(!binding.lang2CheckBox.getCheck())
        }

        binding.lang3Btn.setOnClickListener {
            CommonListDialogWithOutID(this, R.style.BottomSheetDialog, getString(R.string.language_selection), viewModel.codeMap.keys.toList()) { _, language ->
                viewModel.setLang3Text(language)
            }.show()
        }

        binding.lang3CheckBox.setOnClickListener {
            viewModel.setLang3CheckBox(!binding.lang3CheckBox.getCheck())
        }

        binding.lang4Btn.setOnClickListener {
            CommonListDialogWithOutID(this, R.style.BottomSheetDialog, getString(R.string.language_selection), viewModel.codeMap.keys.toList()) { _, language ->
                viewModel.setLang4Text(language)
            }.show()
        }

        binding.lang4CheckBox.setOnClickListener {
            viewModel.setLang4CheckBox(!binding.lang4CheckBox.getCheck())
        }

        binding.lang5Btn.setOnClickListener {
            CommonListDialogWithOutID(this, R.style.BottomSheetDialog, getString(R.string.language_selection), viewModel.codeMap.keys.toList()) { _, language ->
                viewModel.setLang5Text(language)
            }.show()
        }

        binding.lang5CheckBox.setOnClickListener {
            viewModel.setLang5CheckBox(!binding.lang5CheckBox.getCheck())
        }

        binding.lang6Btn.setOnClickListener {
            CommonListDialogWithOutID(this, R.style.BottomSheetDialog, getString(R.string.language_selection), viewModel.codeMap.keys.toList()) { _, language ->
                viewModel.setLang6Text(language)
            }.show()
        }

        binding.lang6CheckBox.setOnClickListener {
            viewModel.setLang6CheckBox(!binding.lang6CheckBox.getCheck())
        }

        binding.lang7Btn.setOnClickListener {
            CommonListDialogWithOutID(this, R.style.BottomSheetDialog, getString(R.string.language_selection), viewModel.codeMap.keys.toList()) { _, language ->
                viewModel.setLang7Text(language)
            }.show()
        }

        binding.lang7CheckBox.setOnClickListener {
            viewModel.setLang7CheckBox(!binding.lang7CheckBox.getCheck())
        }

        binding.lang8Btn.setOnClickListener {
            CommonListDialogWithOutID(this, R.style.BottomSheetDialog, getString(R.string.language_selection), viewModel.codeMap.keys.toList()) { _, language ->
                viewModel.setLang8Text(language)
            }.show()
        }

        binding.lang8CheckBox.setOnClickListener {
            viewModel.setLang8CheckBox(!binding.lang8CheckBox.getCheck())
        }

        binding.lang9Btn.setOnClickListener {
            CommonListDialogWithOutID(this, R.style.BottomSheetDialog, getString(R.string.language_selection), viewModel.codeMap.keys.toList()) { _, language ->
                viewModel.setLang9Text(language)
            }.show()
        }

        binding.lang9CheckBox.setOnClickListener {
            viewModel.setLang9CheckBox(!binding.lang9CheckBox.getCheck())
        }

        binding.lang10Btn.setOnClickListener {
            CommonListDialogWithOutID(this, R.style.BottomSheetDialog, getString(R.string.language_selection), viewModel.codeMap.keys.toList()) { _, language ->
                viewModel.setLang10Text(language)
            }.show()
        }

        binding.lang10CheckBox.setOnClickListener {
            viewModel.setLang10CheckBox(!binding.lang10CheckBox.getCheck())
        }

        // Validation covers only slots 2 to 10, and slot 1 is never checked. A slot fails when its
        // checkbox LiveData holds true and its text is null or empty, because TextUtils.isEmpty
        // treats both as empty. A null or false checkbox value lets the slot pass whatever its
        // text. For example, if slot 3 is ticked with text "", the toast appears, the handler
        // returns and save is not called. Checking stops at the first failing slot.
        binding.save.setOnClickListener {
            if (viewModel.lang2CheckBox.value == true) {
                if (TextUtils.isEmpty(viewModel.uiLang2Text.value)) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.language_selection_input_err)
                    return@setOnClickListener
                }
            }

            if (viewModel.lang3CheckBox.value == true) {
                if (TextUtils.isEmpty(viewModel.uiLang3Text.value)) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.language_selection_input_err)
                    return@setOnClickListener

                }
            }

            if (viewModel.lang4CheckBox.value == true) {
                if (TextUtils.isEmpty(viewModel.uiLang4Text.value)) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.language_selection_input_err)
                    return@setOnClickListener

                }
            }

            if (viewModel.lang5CheckBox.value == true) {
                if (TextUtils.isEmpty(viewModel.uiLang5Text.value)) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.language_selection_input_err)
                    return@setOnClickListener

                }
            }


            if (viewModel.lang6CheckBox.value == true) {
                if (TextUtils.isEmpty(viewModel.uiLang6Text.value)) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.language_selection_input_err)
                    return@setOnClickListener

                }
            }


            if (viewModel.lang7CheckBox.value == true) {
                if (TextUtils.isEmpty(viewModel.uiLang7Text.value)) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.language_selection_input_err)
                    return@setOnClickListener

                }
            }

            if (viewModel.lang8CheckBox.value == true) {
                if (TextUtils.isEmpty(viewModel.uiLang8Text.value)) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.language_selection_input_err)
                    return@setOnClickListener

                }
            }


            if (viewModel.lang9CheckBox.value == true) {
                if (TextUtils.isEmpty(viewModel.uiLang9Text.value)) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.language_selection_input_err)
                    return@setOnClickListener

                }
            }


            if (viewModel.lang10CheckBox.value == true) {
                if (TextUtils.isEmpty(viewModel.uiLang10Text.value)) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.language_selection_input_err)
                    return@setOnClickListener

                }
            }

            // Reached only when every ticked slot among 2 to 10 has text; projectId is not checked
            // again here, so a screen opened without an id can still call save.
            viewModel.save()
        }
    }

    private fun initObserver() {
        // Unlike the other slots, slot 1 has no empty-text branch: an empty string is shown as
        // empty black text rather than the placeholder.
        viewModel.uiLang1Text.observe(this) {
            if (it == null) return@observe

            binding.lang1Btn.setTextColor(resources.getColor(R.color.text_black))
            binding.lang1Btn.text = it
        }

        // Empty text puts back the "please select" placeholder in grey, and a real value is shown
        // in black. A null value leaves the button unchanged. Slots 3 to 10 below repeat this,
        // only setting the colour before the text.
        viewModel.uiLang2Text.observe(this) {
            if (it == null) return@observe

            if (TextUtils.isEmpty(it)) {
                binding.lang2Btn.setText(R.string.pls_select)
                binding.lang2Btn.setTextColor(resources.getColor(R.color.gray_text_color))
            } else {
                binding.lang2Btn.text = it
                binding.lang2Btn.setTextColor(resources.getColor(R.color.text_black))
            }
        }

        // Mirrors the view model's state onto the custom checkbox; a null value leaves the widget
        // as it is.
        viewModel.lang2CheckBox.observe(this) {
            if (it == null) return@observe
            binding.lang2CheckBox.setCheck(it)
        }


        viewModel.uiLang3Text.observe(this) {
            if (it == null) return@observe
            if (TextUtils.isEmpty(it)) {
                binding.lang3Btn.setTextColor(resources.getColor(R.color.gray_text_color))
                binding.lang3Btn.setText(R.string.pls_select)
            } else {
                binding.lang3Btn.setTextColor(resources.getColor(R.color.text_black))
                binding.lang3Btn.text = it

            }
        }

        viewModel.lang3CheckBox.observe(this) {
            if (it == null) return@observe
            binding.lang3CheckBox.setCheck(it)
        }

        viewModel.uiLang4Text.observe(this) {
            if (it == null) return@observe
            if (TextUtils.isEmpty(it)) {
                binding.lang4Btn.setTextColor(resources.getColor(R.color.gray_text_color))
                binding.lang4Btn.setText(R.string.pls_select)
            } else {
                binding.lang4Btn.setTextColor(resources.getColor(R.color.text_black))
                binding.lang4Btn.text = it

            }
        }

        viewModel.lang4CheckBox.observe(this) {
            if (it == null) return@observe
            binding.lang4CheckBox.setCheck(it)
        }

        viewModel.uiLang5Text.observe(this) {
            if (it == null) return@observe
            if (TextUtils.isEmpty(it)) {
                binding.lang5Btn.setTextColor(resources.getColor(R.color.gray_text_color))
                binding.lang5Btn.setText(R.string.pls_select)
            } else {
                binding.lang5Btn.setTextColor(resources.getColor(R.color.text_black))
                binding.lang5Btn.text = it

            }
        }

        viewModel.lang5CheckBox.observe(this) {
            if (it == null) return@observe
            binding.lang5CheckBox.setCheck(it)
        }


        viewModel.uiLang6Text.observe(this) {
            if (it == null) return@observe
            if (TextUtils.isEmpty(it)) {
                binding.lang6Btn.setTextColor(resources.getColor(R.color.gray_text_color))
                binding.lang6Btn.setText(R.string.pls_select)
            } else {
                binding.lang6Btn.setTextColor(resources.getColor(R.color.text_black))
                binding.lang6Btn.text = it
            }
        }

        viewModel.lang6CheckBox.observe(this) {
            if (it == null) return@observe
            binding.lang6CheckBox.setCheck(it)
        }

        viewModel.uiLang7Text.observe(this) {
            if (it == null) return@observe
            if (TextUtils.isEmpty(it)) {
                binding.lang7Btn.setTextColor(resources.getColor(R.color.gray_text_color))
                binding.lang7Btn.setText(R.string.pls_select)
            } else {
                binding.lang7Btn.setTextColor(resources.getColor(R.color.text_black))
                binding.lang7Btn.text = it
            }
        }

        viewModel.lang7CheckBox.observe(this) {
            if (it == null) return@observe
            binding.lang7CheckBox.setCheck(it)
        }

        viewModel.uiLang8Text.observe(this) {
            if (it == null) return@observe
            if (TextUtils.isEmpty(it)) {
                binding.lang8Btn.setTextColor(resources.getColor(R.color.gray_text_color))
                binding.lang8Btn.setText(R.string.pls_select)
            } else {
                binding.lang8Btn.setTextColor(resources.getColor(R.color.text_black))
                binding.lang8Btn.text = it
            }
        }

        viewModel.lang8CheckBox.observe(this) {
            if (it == null) return@observe
            binding.lang8CheckBox.setCheck(it)
        }

        viewModel.uiLang9Text.observe(this) {
            if (it == null) return@observe
            if (TextUtils.isEmpty(it)) {
                binding.lang9Btn.setTextColor(resources.getColor(R.color.gray_text_color))
                binding.lang9Btn.setText(R.string.pls_select)
            } else {
                binding.lang9Btn.setTextColor(resources.getColor(R.color.text_black))
                binding.lang9Btn.text = it
            }
        }

        viewModel.lang9CheckBox.observe(this) {
            if (it == null) return@observe
            binding.lang9CheckBox.setCheck(it)
        }

        viewModel.uiLang10Text.observe(this) {
            if (it == null) return@observe
            if (TextUtils.isEmpty(it)) {
                binding.lang10Btn.setTextColor(resources.getColor(R.color.gray_text_color))
                binding.lang10Btn.setText(R.string.pls_select)
            } else {
                binding.lang10Btn.setTextColor(resources.getColor(R.color.text_black))
                binding.lang10Btn.text = it
            }
        }

        viewModel.lang10CheckBox.observe(this) {
            if (it == null) return@observe
            binding.lang10CheckBox.setCheck(it)
        }

        // Drives the shared progress dialog created in initView; true shows it and false dismisses
        // it.
        viewModel.isShowProgressBar.observe(this) {
            if (it) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }

        // Any value of 0 or more counts as success, so 0 also shows the toast, and the activity
        // finishes only from the toast's callback. A negative value does nothing on screen.
        viewModel.success.observe(this) {
            if (it >= 0) {
                MethodUtil.showSucCenterToastDialogShort(this, R.string.submit_successfully) {
                    finish()
                }
            }
        }

        // The error cases are checked in a fixed order. A non-null authenticationValid restarts
        // the app, and an exception type goes to handleExceptionError; each of these returns
        // early. Otherwise the resource-id message and the plain message are checked separately,
        // so an error carrying both opens two prompt dialogs.
        viewModel.updateConfigErr.observe(this) {
            if (it == null) return@observe

            if (it.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }

            if (it.exceptionDataErrType != null) {
                // Reports the failure with the exception type and detail; the empty lambda means
                // nothing more happens after the dialog.
                MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.submit_fail),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail,
                    {}
                )
                return@observe
            }

            if (it.normalErrStrResId != null) {
                // The reason text is "failed reason" plus the string resolved from the error's
                // resource id.
                MethodUtil.showErrPromptDialog(this, getString(R.string.submit_fail), getString(R.string.failed_reason) + getString(it.normalErrStrResId!!))
            }

            // Checked even after the resource-id branch runs, because neither branch returns.
            if (it.normalErrMessage != null) {
                MethodUtil.showErrPromptDialog(this, getString(R.string.submit_fail), getString(R.string.failed_reason) + it.normalErrMessage)
            }

        }

    }
}
