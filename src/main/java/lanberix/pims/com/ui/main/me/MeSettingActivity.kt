/*
 * Shows the signed-in user's name, email and phone from a UserBaseInfo passed as JSON in the
 * USER_INFO_JSON extra, and handles logout. Logout clears the login fields in MyApplication and
 * overwrites the stored id, token, role type and credentials in DataStore. Only after those writes
 * does it open LoginActivity in a fresh task and close this screen.
 */
package lanberix.pims.com.ui.main.me

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.UserBaseInfo
import lanberix.pims.com.data.model.DataStorePara
import lanberix.pims.com.databinding.ActivityMeSettingBinding
import lanberix.pims.com.ui.login.LoginActivity

class MeSettingActivity : AppCompatActivity() {
    companion object
    {
       const val TAG="MeSettingActivity"
       // Intent extra key under which the caller must put the user info serialized as JSON.
       const val USER_INFO_JSON="USER_INFO_JSON"
    }

   private lateinit var binding: ActivityMeSettingBinding
   /**
    * Stays null when the extra is missing, because Gson returns null for null input; the ?. chains
    * in initView then leave the fields blank instead of throwing.
    */
   private var userInfo:UserBaseInfo?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMeSettingBinding.inflate(layoutInflater)
        val view = binding.root

        val userInfoJson =intent.getStringExtra(USER_INFO_JSON)
        userInfo=Gson().fromJson(userInfoJson,UserBaseInfo::class.java)
        setContentView(view)
        initView()
    }

   private fun initView()
    {
        binding.username.text=userInfo?.USER?.USERNAME
        binding.email.text=userInfo?.USER?.EMAIL
        binding.userPhone.text=userInfo?.USER?.PHONE

        binding.back.setOnClickListener {
            finish()
        }
        binding.logout.setOnClickListener {
            MyApplication.curUserId=-1
            MyApplication.curUerType=-1
            MyApplication.curAuthorization=""

            lifecycleScope.launch {

                // Each edit suspends until it is written, so both resets are stored before
                // LoginActivity starts.
                saveUserInfoAndAuthorization(-1,"")
                saveUserNameAndPwd(-1,"","")

                val intent = Intent(this@MeSettingActivity, LoginActivity::class.java)
                // CLEAR_TASK together with NEW_TASK drops every activity below, so Back from the
                // login screen cannot return into the logged-in UI.
                intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                this@MeSettingActivity.startActivity(intent)
                this@MeSettingActivity.finish()
            }
        }
    }


    /**
     * On logout this gets -1 and empty strings, replacing the saved role type, name and password
     * in one edit transaction.
     */
    private suspend fun saveUserNameAndPwd(
        loginRoleType: Int,
        name: String,
        pwd: String
    ) {
        MyApplication.getDataStore(this).edit {
            it[DataStorePara.LOGIN_ROLE_TYPE] = loginRoleType
            it[DataStorePara.USER_NAME] = name
            it[DataStorePara.USER_PWD] = pwd

        }
    }

    private suspend fun saveUserInfoAndAuthorization(userId:Int,authorization:String) {
        MyApplication.getDataStore(this).edit {
            it[DataStorePara.USER_ID] = userId
            it[DataStorePara.AUTHORIZATION] = authorization
        }

    }

}
