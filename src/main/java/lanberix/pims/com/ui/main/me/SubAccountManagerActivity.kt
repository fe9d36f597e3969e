/*
 * Shows a two-tab screen that switches between a paged list of sub accounts and a list of roles.
 * onCreate registers with EventBus, builds the tabs and lists, starts the observers, then requests
 * the roles for MyApplication.curUserId. The view model's paging flow feeds subAccountsAdapter,
 * and its roleList LiveData feeds roleListAdaptor. curTabId is set by tab selection and decides
 * whether the add button opens the sub account or the role creation screen. A
 * "REFRESH_SUB_ACCOUNT_LIST" event reloads the account pages, and onDestroy clears handlers,
 * dialogs and the EventBus registration.
 */
package lanberix.pims.com.ui.main.me

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivitySubAccountManagerBinding
import lanberix.pims.com.ui.view.ProgressBarDialog

class SubAccountManagerActivity : AppCompatActivity() {
    companion object {
        const val TAG = "SubAccManager"
    }

    lateinit var binding: ActivitySubAccountManagerBinding

    private val viewModel: SubAccountManageViewModel by viewModels()

    private val errHandler: Handler = object : Handler(Looper.getMainLooper()) {}
    /**
     * checkNotNull throws IllegalStateException while the activity is being constructed if the
     * constructing thread has no Looper.
     */
    private val handler: Handler = object : Handler(checkNotNull(Looper.myLooper())) {}

    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null
    private var progressBarDialog: ProgressBarDialog? = null

    /**
     * Holds an enum ordinal that is compared with tab ids, which are set to the same ordinals
     * below.
     */
    private var curTabId: Int = SubAccountTabType.AccountManage.ordinal

    val subAccountsAdapter = AccountPagingDataAdapter()
    /**
     * The layout managers are kept as fields so their scroll position can be reset when the lists
     * reload.
     */
    private val accountLayoutManager = LinearLayoutManager(this)

    private val roleListLayoutManager = LinearLayoutManager(this)
    private lateinit var roleListAdaptor: RoleListAdaptor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubAccountManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with unregister in onDestroy; without that, EventBus keeps a reference to this
        // activity after it is destroyed.
        EventBus.getDefault().register(this)
        initView()
        initObserver()
        viewModel.requestRoleList(uid = MyApplication.curUserId)
    }

    /**
     * MAIN mode delivers the event on the UI thread, which the adapter and layout manager calls
     * require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: EventBusCarrier) {
        if (carrier.event == "REFRESH_SUB_ACCOUNT_LIST") {
            // Scrolls to the top first so the reloaded first page is what is shown.
            accountLayoutManager.scrollToPositionWithOffset(0, 0)
            subAccountsAdapter.refresh()
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message for that handler.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.back.setOnClickListener { finish() }

        val tab = binding.configTab.newTab()
        tab.id = SubAccountTabType.AccountManage.ordinal
        tab.setText(R.string.account_manage)

        val roleTab = binding.configTab.newTab()
        roleTab.id = SubAccountTabType.RoleManage.ordinal
        roleTab.setText(R.string.role)

        // The first tab added becomes selected, but the listener is attached afterwards, so
        // onTabClick does not run for that initial selection.
        binding.configTab.addTab(tab)
        binding.configTab.addTab(roleTab)
        binding.configTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null)
                    onTabClick(tab.id)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        binding.accountList.layoutManager = accountLayoutManager
        binding.accountList.adapter = subAccountsAdapter


        // Tapping a role requests that role's permission list for the current user.
        roleListAdaptor = RoleListAdaptor { role ->
            Log.d(TAG, "用户点击了角色" + role.NAME)
            viewModel.requestSubAccountRolePermissionList(
                role.ID, MyApplication.curUserId
            )
        }
        binding.roleList.adapter = roleListAdaptor
        binding.roleList.layoutManager = roleListLayoutManager

        // Any curTabId other than the two known ordinals leaves the button with no effect.
        binding.add.setOnClickListener {
            if (curTabId == SubAccountTabType.AccountManage.ordinal) {
                startActivity(
                    Intent(
                        this, CreateSubAccountActivity::class.java
                    )
                )
            } else if (curTabId == SubAccountTabType.RoleManage.ordinal) {
                startActivity(
                    Intent(
                        this, CreateRoleActivity::class.java
                    )
                )
            }
        }
    }

    private fun onTabClick(id: Int) {
        curTabId = id
        if (id == SubAccountTabType.AccountManage.ordinal) {
            binding.accountList.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden list laid out, so it keeps its place
            // when shown again.
            binding.roleList.visibility = View.INVISIBLE
        } else if (id == SubAccountTabType.RoleManage.ordinal) {
            binding.accountList.visibility = View.INVISIBLE
            binding.roleList.visibility = View.VISIBLE
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // collectLatest cancels a still-running submitData when a newer PagingData is emitted.
            viewModel.accountPager.flow.collectLatest {
                subAccountsAdapter.submitData(it)
            }
        }

        val roleList = viewModel.roleList
        roleList.observe(this) { list ->
            if (list == null){
                return@observe
            }
            // Posting with a delay of zero queues the scroll until after this observer returns, so
            // it runs after submitList has been called.
            binding.roleList.postDelayed({
                roleListLayoutManager.scrollToPositionWithOffset(0, 0)
            }, 0)
            roleListAdaptor.submitList(list)
        }
    }
}
