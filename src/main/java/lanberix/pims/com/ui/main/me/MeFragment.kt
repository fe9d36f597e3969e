/*
 * Shows the signed-in user's phone and name, with a progress indicator and an error tip, and opens
 * other screens from its entries. onCreateView inflates the binding. onViewCreated wires the click
 * handlers, subscribes to MeViewModel's LiveData and then asks the view model for the user's base
 * info, whose results come back through those observers. The observers are bound to the view
 * lifecycle, so they stop when the view is destroyed. Login is started through an activity-result
 * launcher, while every other entry uses a plain startActivity.
 */
package lanberix.pims.com.ui.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import lanberix.pims.com.MainActivityViewModel
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentMeBinding
import lanberix.pims.com.ui.group.GroupManagerActivity
import lanberix.pims.com.ui.login.LoginActivity
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.UserTypeUtil

class MeFragment : Fragment() {
    companion object {
        const val TAG = "MeFragment"
        fun newInstance() = MeFragment()
    }

    /**
     * Scoped to this fragment, unlike mainActivityViewModel, which is shared with the host
     * activity.
     */
    private val viewModel: MeViewModel by viewModels()
    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMeBinding
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView")
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentMeBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")

        initView()
        initObserver()

        // Runs on every view creation, so coming back after the view was destroyed fetches the
        // info again.
        viewModel.requestUserBaseInfo()
    }

    private fun initView() {
        // The sub-account entry is only shown for user type 2
        if(MyApplication.curUerType == UserTypeUtil.CONTRACTOR){
            binding.subAccountContainer.visibility = View.VISIBLE
        }else{
            binding.subAccountContainer.visibility = View.GONE
        }

        binding.login.setOnClickListener {
            val intent = Intent(context, LoginActivity::class.java)
            // Goes through the launcher rather than startActivity so the result reaches the
            // registered callback.
            loginActivityLauncher.launch(intent)

        }

        binding.settingsBtn.setOnClickListener {
            // If userInfo has no value yet, Gson serialises null as the text "null", and that is
            // what gets passed on.
            val userInfoJson = Gson().toJson(viewModel.userInfo.value)
            val intent = Intent(context, MeSettingActivity::class.java).apply {
                putExtra("USER_INFO_JSON", userInfoJson)
            }
            startActivity(intent)
        }
        binding.aboutAppContainer.setOnClickListener{
            val intent = Intent(context, AboutAppActivity::class.java)
            startActivity(intent)
        }

        binding.contactUsContainer.setOnClickListener {
            val intent = Intent(context, ContactUsActivity::class.java)
            startActivity(intent)
        }

        binding.groupManagerContainer.setOnClickListener {
            val intent = Intent(context, GroupManagerActivity::class.java)
            startActivity(intent)
        }

        binding.subAccountContainer.setOnClickListener {
            val intent = Intent(context, SubAccountManagerActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initObserver() {
        viewModel.process.observe(viewLifecycleOwner, Observer {
            // A null value counts as false; INVISIBLE still keeps the indicator's space in the
            // layout.
            if (it == true) {
                binding.progress.visibility = View.VISIBLE
            } else {
                binding.progress.visibility = View.INVISIBLE
            }
        })
        viewModel.userInfo.observe(viewLifecycleOwner, Observer {
            // Null values are skipped, so the previously shown phone and name stay on screen.
            it?.let {
                binding.errTipContainer.visibility = View.INVISIBLE
                binding.telephone.text = it.USER.PHONE
                binding.username.text = it.USER.USERNAME
            }
        })
        viewModel.requestErr.observe(viewLifecycleOwner, Observer {
            // Null means there is no error to show.
            if (it == null) return@Observer
            // The branches are tried in order, so only the first non-null error field is handled.
            if (it.authenticationValid != null) {   //token验证失败
                MethodUtil.restartApp(context!!)
            } else if (it.exceptionDataErrType != null) {
                binding.errTipContainer.visibility = View.VISIBLE

                MethodUtil.handleExceptionError(
                    context!!,
                    binding.errTip,
                    getString(R.string.data_get_failed_pls_exit),
                    it.exceptionDataErrType,
                    it.exceptionDataErrDetail
                )
            } else if (it.normalErrMessage != null) {
                binding.errTipContainer.visibility = View.VISIBLE

                // Two resource strings and the raw message are joined, with a newline after the
                // first.
                binding.errTip.text =
                    getString(R.string.data_get_failed_pls_exit) + "\n" + getString(R.string.failed_reason) + it.normalErrMessage
            }
        })
    }

    /**
     * Registered as a property initialiser, which the Activity Result API requires to happen
     * before the fragment reaches STARTED.
     */
    private val loginActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Other result codes, such as a cancelled login, are ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "loginActivity RESULT_OK")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "onDestroyView")
    }

}
