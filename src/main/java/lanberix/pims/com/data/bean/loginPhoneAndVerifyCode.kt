package lanberix.pims.com.data.bean

//手机号登陆 body
data class loginPhoneAndVerifyCode(val PHONE:String,val CODE:String)
