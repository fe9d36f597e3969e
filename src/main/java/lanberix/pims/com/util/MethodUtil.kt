/*
 * Stateless helpers for an Android app: decoding a QR code from a bitmap, checking account, phone,
 * email and password strings, showing toasts and auto-closing dialogs, turning HTTP and JSON
 * failures into RequestErr values or error dialogs, formatting times, and clamping numbers typed
 * into EditTexts. A typical failure path runs parseJson into JsonParseResult, then
 * checkJsonParseFail or checkNormalErrorCode posts a RequestErr to LiveData, and handlerErrDialog
 * later turns that RequestErr into a dialog or an app restart. The dialog helpers that build their
 * own Handler from Looper.myLooper() must run on a thread that has a Looper, such as the main
 * thread. Detail text in error dialogs is shown only when MyApplication reports developer mode.
 */
package lanberix.pims.com.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.DecodeHintType
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.StartPageActivity
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseObj
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.ui.view.PromptDialog
import lanberix.pims.com.ui.view.ToastDialog
import lanberix.pims.com.ui.view.WhiteOkPromptDialog

object MethodUtil {

	/**
	 * Returns null for a null bitmap or when ZXing finds no readable QR code. Otherwise it copies
	 * every ARGB pixel into one int array, so a 1000x1000 bitmap takes 1,000,000 ints (about 4
	 * MB), and feeds it through a luminance source and HybridBinarizer to QRCodeReader with UTF-8
	 * and TRY_HARDER hints.
	 */
	fun setZxingResult(bitmap : Bitmap?): Result? {
		if(bitmap == null) return null
		val width = bitmap.width
		val height = bitmap.height
		val pixels = IntArray(width * height)
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
		val source = RGBLuminanceSource(width, height, pixels)
		val bitmap1 = BinaryBitmap(HybridBinarizer(source))
		var qrCodeReader = QRCodeReader()
		val hashMap = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
		hashMap[DecodeHintType.CHARACTER_SET] = "utf-8"
		hashMap[DecodeHintType.TRY_HARDER] = true
		// Remains null if any of the three ZXing exceptions below is thrown, so callers cannot
		// tell not-found from checksum or format failures.
		var result: Result? = null
		try {
			result = qrCodeReader.decode(bitmap1, hashMap)
		} catch (e: NotFoundException) {
			e.printStackTrace()
		} catch (e: ChecksumException) {
			e.printStackTrace()
		} catch (e: FormatException) {
			e.printStackTrace()
		}

		return result
	}
	fun validatePassword(password: String?): Boolean {
		// The lookaheads reject text made only of digits, only of ASCII letters, or only of other
		// characters; the body allows 8 to 20 characters of any kind. For example "abcd1234"
		// passes, while "abcdEFGH" fails as all letters and "1234567" fails as too short.
		val regex = "^(?![0-9]+$)(?![a-zA-Z]+$)(?!([^(0-9a-zA-Z)]|[\\(\\)])+$)([^(0-9a-zA-Z)]|[\\(\\)]|[a-zA-Z]|[0-9]){8,20}$"
		val pattern: Pattern = Pattern.compile(regex)
		val matcher: Matcher = pattern.matcher(password)
		return matcher.matches()
	}

	fun isValidAccount(account: String) : Boolean{
		// Needs at least one character and only ASCII letters and digits, so an empty string and
		// any string with a space or underscore fail.
		return account.matches("^[a-zA-Z0-9]+$".toRegex())
	}
	fun isValidChineseMobileNumber(number: String): Boolean {
		// 定义中国内地手机号码的正则表达式
		val chineseMobileNumberRegex = Regex("^1[3-9]\\d{9}$")

		// 判断字符串是否与规则匹配
		return chineseMobileNumberRegex.matches(number)
	}

	fun isValidEmail(email: String?): Boolean {
		// matches() below must cover the whole string, so there is no need for anchors; the last
		// label has to be 2 to 6 ASCII letters.
		val ePattern = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}"
		val p = Pattern.compile(ePattern)
		return p.matcher(email).matches()
	}

	fun isDebug(context:Context): Boolean {
		// True only when the installed application carries the FLAG_DEBUGGABLE bit.
		return context.getApplicationInfo() != null &&
				(context.getApplicationInfo().flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
	}


	/**
	 * 是否同时包含数字、大写字母、小写字母和特殊字符
	 *
	 * @param msg
	 */
	fun isMatchPwd(msg: String?): Boolean {
		// The empty check runs first, so the four helpers below are never given null or empty
		// text.
		if (TextUtils.isEmpty(msg)) {
			return false
		}
		val b1 = hasNum(msg)
		val b2 = hasUpLetter(msg)
		val b3 = hasLowLetter(msg)
		val b4 = hasSpecialChar(msg)
		// All four checks are evaluated before being combined; the println lines only write them
		// to standard output.
		val flag = b1 and b2 and b3 and b4
		println("b1:$b1,b2:$b2,b3:$b3,b4:$b4")
		println("是否符合:$flag")
		return flag
	}

	fun hasNum(content: String?): Boolean {
		val rgex = ".*[0-9]+.*$" //包含至少一个数字字符
		// Pattern.matches needs the whole input to match, so the leading and trailing .* let the
		// digit appear anywhere; because . does not match line breaks by default, text containing
		// a newline returns false. The same holds for the three helpers below.
		return Pattern.matches(rgex, content)
	}

	fun hasUpLetter(content: String?): Boolean {
		val rgex = ".*[A-Z]+.*" // 包含至少一个大写字母
		return Pattern.matches(rgex, content)
	}

	fun hasLowLetter(content: String?): Boolean {
		val rgex = ".*[a-z]+.*" // 包含至少一个小写字母
		return Pattern.matches(rgex, content)
	}

	fun hasSpecialChar(content: String?): Boolean {
		val rgex =
				".*[`_~!@#\$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+.*"
		// The class lists ASCII punctuation together with full-width punctuation, so input typed
		// with a Chinese keyboard also counts.
		return Pattern.matches(rgex, content)
	}

	/**
	 * The duration argument alone sets how long the toast stays up; only the centred gravity is
	 * fixed.
	 */
	fun showCenterToastLong(context: Context, resId: Int, duration: Int) {
		val toast = Toast.makeText(context, resId, duration)
		toast.setGravity(Gravity.CENTER, 0, 0)
		toast.show()
	}

	fun getAppVersionName(context: Context): String {
		// Falls back to an empty string when the package lookup throws or the manifest has no
		// version name; the exception is logged and not rethrown.
		var versionName = ""
		try {
			// ---get the package info---
			val pi = context.packageManager.getPackageInfo(context.packageName, 0)
			versionName = pi.versionName ?: ""
			if (versionName == null || versionName.length <= 0) {
				return ""
			}
		} catch (e: Exception) {
			Log.e("VersionInfo", "Exception", e)
		}

		return versionName
	}


	fun showErrAlert(context: Context,errorMsg:String) {
		val builder = AlertDialog.Builder(context)
		builder.setMessage(errorMsg)
		// The single close button simply dismisses the dialog; no callback reaches the caller.
		builder.setNegativeButton(R.string.close,
				{ dialong, which ->
					if (dialong != null) {
						dialong.dismiss()
					}
				})
		val dialong = builder.create()
		dialong.show()
	}


	/**
	 * Being inline and reified lets the TypeToken capture the real T, so Gson builds RESULT as T
	 * and not as a generic map. ERRORCODE "0" fills result and jsonStr. Constant.DEFAUL_ERRORCODE
	 * stores the raw JSON in jsonParseException, which checkJsonParseFail then reports as a parse
	 * error. Any other code fills errCode and errMsg for checkNormalErrorCode.
	 */
	inline fun<reified T> parseJson(jsonStr:String):JsonParseResult<T> {
		val result = JsonParseResult<T>()
		try {
			val gson = Gson()
			val type = object : TypeToken<HttpJsonParseResultObj<T>>() {}.type
			val ho: HttpJsonParseResultObj<T> = gson.fromJson(jsonStr, type)
			if(ho.ERRORCODE.equals("0")) {
				result.isJsonResultObjGetSuc = true
				result.result  = ho.RESULT
				result.jsonStr = jsonStr
			} else {
				result.isJsonResultObjGetSuc = false
				if (ho.ERRORCODE.equals(Constant.DEFAUL_ERRORCODE)) {
					result.jsonParseException = jsonStr
					result.isJsonResultObjGetSuc = false
				} else {
					result.errCode = ho.ERRORCODE
					result.errMsg = ho.MESSAGE
				}
			}
		} catch (e:Exception){
			e.printStackTrace()
			result.isJsonResultObjGetSuc  = false
			// The exception message and the raw JSON are joined by a newline, so the error detail
			// shows both what failed and the text that caused it.
			result.jsonParseException = e.message+"\n"+ jsonStr
		}
		return result
	}

	fun showCenterToastLong(context: Context, resId: Int) {
		val toast = Toast.makeText(context, resId, Toast.LENGTH_LONG)
		toast.setGravity(Gravity.CENTER, 0, 0)
		toast.show()
	}

	fun showCenterToastShort(context: Context, resId: Int) {
		val toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT)
		toast.setGravity(Gravity.CENTER, 0, 0)
		toast.show()
	}


	fun showCenterToastDialogLong(context: Context, resId: Int) {
		// The dialog closes by itself after 3000 ms through a Handler on the calling thread's
		// Looper; the !! throws when that thread has none.
		val toastDialog = ToastDialog(context!!, R.style.translucentBgDialog, resId,true)
		toastDialog.show()


		object : Handler(Looper.myLooper()!!) {

		}.postDelayed({ toastDialog.dismiss() }, 3000)
	}


	/**
	 * Same as the long variant, except that it closes after 2000 ms.
	 */
	fun showCenterToastDialogShort(context: Context, resId: Int) {
		val toastDialog = ToastDialog(context!!, R.style.translucentBgDialog, resId,true)
		toastDialog.show()


		object : Handler(Looper.myLooper()!!) {

		}.postDelayed({ toastDialog.dismiss() }, 2000)
	}


	/**
	 * Because the caller supplies the Handler, it can remove pending callbacks, for example when
	 * its screen goes away; the returned Dialog can also be dismissed early.
	 */
	fun showCenterToastDialogShort(context: Context, resId: Int, handler1: Handler): Dialog {
		val toastDialog = ToastDialog(context!!, R.style.translucentBgDialog, resId,true)
		toastDialog.show()


		handler1.postDelayed({ toastDialog.dismiss() }, 2000)
		return toastDialog
	}

	/**
	 * Same as the overload above, with literal text in place of a string resource.
	 */
	fun showCenterToastDialogShort(context: Context, text:String, handler1: Handler): Dialog {
		val toastDialog = ToastDialog(context!!, R.style.translucentBgDialog, text,true)
		toastDialog.show()


		handler1.postDelayed({ toastDialog.dismiss() }, 2000)
		return toastDialog
	}

	/**
	 * Passes false as the last ToastDialog argument, unlike the plain toast dialogs, and runs
	 * dismissListener right after the dismissal that follows Constant.SUC_DIALOG_DISMISS_TIME.
	 */
	fun showSucCenterToastDialogShort(context: Context, resId: Int, dismissListener: () -> Unit) {
		val toastDialog = ToastDialog(context, R.style.translucentBgDialog, resId,false)
		toastDialog.show()


		object : Handler(Looper.myLooper()!!) {

		}.postDelayed({ toastDialog.dismiss(); dismissListener() }, Constant.SUC_DIALOG_DISMISS_TIME)
	}

	/**
	 * The caller's Handler runs both the dismissal and the listener, so removing its callbacks
	 * cancels both.
	 */
	fun showSucCenterToastDialog(context: Context, resId: Int, handler1: Handler, dismissListener: () -> Unit): Dialog{
		val toastDialog = ToastDialog(context, R.style.translucentBgDialog, resId,false)
		toastDialog.show()


		handler1.postDelayed({ toastDialog.dismiss();dismissListener() }, Constant.SUC_DIALOG_DISMISS_TIME)
		return toastDialog
	}

	fun showSucCenterToastDialog(context: Context, resId: Int, handler1: Handler): Dialog{
		val toastDialog = ToastDialog(context, R.style.translucentBgDialog, resId,false)
		toastDialog.show()


		handler1.postDelayed({ toastDialog.dismiss() }, Constant.SUC_DIALOG_DISMISS_TIME)
		return toastDialog
	}

	fun showCenterToastDialogShort(context: Context, resId: String) {
		val toastDialog = ToastDialog(context!!, R.style.translucentBgDialog, resId,true)
		toastDialog.show()


		object : Handler(Looper.myLooper()!!) {

		}.postDelayed({ toastDialog.dismiss() }, 2000)
	}

	/**
	 * Only shows the dialog; nothing here schedules it to close.
	 */
	fun showPromptDialog(context: Context) {
		val promptDialog = PromptDialog(context!!, R.style.translucentBgDialog)
		promptDialog.show()
	}

	fun showPromptDialog(context: Context,iconResId:Int?, titleStr: String ?,contentStr:String ?,canceledOnTouchOutside : Boolean) {
		val promptDialog = PromptDialog(context!!, R.style.translucentBgDialog,iconResId,titleStr,contentStr,canceledOnTouchOutside)
		promptDialog.show()
	}

	fun showErrPromptDialog(context: Context,titleStr: String ?,contentStr:String ?) {
		// Uses the close_circle icon, allows closing by touching outside, and schedules its own
		// dismissal after 3000 ms.
		val promptDialog = PromptDialog(context!!, R.style.translucentBgDialog,R.drawable.close_circle,titleStr,contentStr,true)
		promptDialog.show()


		object : Handler(Looper.myLooper()!!) {

		}.postDelayed({
			//这边有activity和其他的区别     它的关闭可以放在外面  但是dialog不行  会报错  需要附着在 window 上面
			if(context is Activity) {
				// Dismissing after the Activity is destroyed would fail because the dialog's
				// window is gone, so a destroyed Activity just leaves the dialog alone.
				if (!context.isDestroyed) {
					promptDialog.dismiss()
				}
			} else {
				promptDialog.dismiss()
			}
		}, 3000)
	}


	/**
	 * The caller chooses both the Handler and the delay in milliseconds; the returned Dialog lets
	 * it dismiss early.
	 */
	fun showErrPromptDialog(context: Context,titleStr: String ?,contentStr:String ?,
							errHandler:Handler, dismissTime:Long):Dialog {
		val promptDialog = PromptDialog(context!!, R.style.translucentBgDialog,
				R.drawable.close_circle,titleStr,contentStr,true)
		promptDialog.show()


		errHandler.postDelayed({
			//这边有activity和其他的区别     它的关闭可以放在外面  但是dialog不行  会报错  需要附着在 window 上面
			if(context is Activity) {
				if (!context.isDestroyed) {
					promptDialog.dismiss()
				}
			} else {
				promptDialog.dismiss()
			}
		}, dismissTime)

		return promptDialog;
	}
	/**
	 * Same as above, with the delay fixed at Constant.ERR_DISMISS_TIME.
	 */
	fun showErrPromptDialog(context: Context,titleStr: String ?,contentStr:String ?
							,errHandler:Handler):Dialog {
		val promptDialog = PromptDialog(context!!, R.style.translucentBgDialog,
				R.drawable.close_circle,titleStr,contentStr,true)
		promptDialog.show()


		errHandler.postDelayed({
			//这边有activity和其他的区别     它的关闭可以放在外面  但是dialog不行  会报错  需要附着在 window 上面
			if(context is Activity) {
				if (!context.isDestroyed) {
					promptDialog.dismiss()
				}
			} else {
				promptDialog.dismiss()
			}
		}, Constant.ERR_DISMISS_TIME)
		return promptDialog;
	}

	/**
	 * Uses the yellow_alert icon and schedules no dismissal, so the dialog stays until the user or
	 * the caller closes it.
	 */
	fun showWhiteOkErrPromptDialog(context: Context,titleStr: String ?,contentStr:String ?) : Dialog {
		val promptDialog = WhiteOkPromptDialog(context!!, R.style.translucentBgDialog,
			R.drawable.yellow_alert,titleStr,contentStr,true)
		promptDialog.show()
		return promptDialog
	}


	/**
	 * dismissListener runs only together with the dismissal; when the Activity is already
	 * destroyed neither happens, so the listener is never called.
	 */
	fun showErrPromptDialog(context: Context,titleStr: String ?,contentStr:String ?, dismissListener:()->Unit) {
		val promptDialog = PromptDialog(context!!, R.style.translucentBgDialog,
				R.drawable.close_circle,titleStr,contentStr,true)
		promptDialog.show()


		object : Handler(Looper.myLooper()!!) {

		}.postDelayed({
			//这边有activity和其他的区别     它的关闭可以放在外面  但是dialog不行  会报错  需要附着在 window 上面
			if(context is Activity) {
				if (!context.isDestroyed) {
					promptDialog.dismiss()
					dismissListener()
				}
			} else {
				promptDialog.dismiss()
				dismissListener()
			}
		}, 3000)
	}

	fun showErrPromptDialog(context: Context,titleStr: String ?,contentStr:String ?,detailString:String ?, dismissListener:()->Unit) {
		// Outside developer mode the detail is dropped and never reaches the dialog.
		val detail = if (!MyApplication.isDeveloperMode()) null else detailString
		val promptDialog = PromptDialog(context!!, R.style.translucentBgDialog,
				R.drawable.close_circle,titleStr,contentStr,true,detail
		)
		promptDialog.show()
		object : Handler(Looper.myLooper()!!) {

		}.postDelayed({
			// Returning early skips both the dismissal and dismissListener for a destroyed
			// Activity.
			if (context is Activity && context.isDestroyed) return@postDelayed
			promptDialog.dismiss()
			dismissListener()
		}, 3000)
	}

	/**
	 * Same masking and 3000 ms closing as the overload above, without a listener.
	 */
	fun showErrPromptDialog(context: Context,titleStr: String ?,contentStr:String ?,detailString:String ?) {
		val detail = if (!MyApplication.isDeveloperMode()) null else detailString
		val promptDialog = PromptDialog(context!!, R.style.translucentBgDialog,
				R.drawable.close_circle,titleStr,contentStr,true,detail
		)
		promptDialog.show()
		object : Handler(Looper.myLooper()!!) {

		}.postDelayed({
			if (context is Activity && context.isDestroyed) return@postDelayed
			promptDialog.dismiss()
		}, 3000)
	}


	/**
	 * Checks in a fixed order (network, then server, then data parse, then no data) and shows a
	 * dialog only for the first non-null one, returning true; only whether each Int is null
	 * matters, not its value. Returns false and shows nothing when all four are null.
	 */
	fun handleNetworkOrServerError(context: Context,title:String ,
								   networkErr:Int?, networkErrDetail: String?,
								   serverErr:Int?,serverErrDetail: String?,
								   dataParseErr:Int?, dataParseErrDetail: String?,
								   noDataErr:String?) : Boolean {
		if (networkErr != null) {
			MethodUtil.showErrPromptDialog(context, title,
				context.getString(R.string.failed_reason) + context.getString(R.string.network_err),
				networkErrDetail
			)
			return true
		} else if (serverErr != null) {
			MethodUtil.showErrPromptDialog(context, title,
				context.getString(R.string.failed_reason) + context.getString(R.string.server_err),
				serverErrDetail
			)
			return true
		} else if (dataParseErr != null) {
			MethodUtil.showErrPromptDialog(context, title,
				context.getString(R.string.failed_reason) + context.getString(R.string.data_parse_error),
				dataParseErrDetail
			)
			return true
		}
		// Reached only when the three earlier checks were null, since each of them returns; this
		// case shows no detail text.
		if (noDataErr != null) {
			MethodUtil.showErrPromptDialog(context, title,
				context.getString(R.string.failed_reason) + context.getString(R.string.no_data)
			)
			return true
		}
		return false
	}



	fun handleExceptionError(context: Context,title:String ,
							 exceptionDataErrType: ExceptionDataErrType,detail:String?,
							 dismissListener:()->Unit) {
		// A destroyed Activity cannot host a dialog, so nothing is shown and dismissListener is
		// never called.
		if(context is Activity) {
			if (context.isDestroyed) return
		}
		when(exceptionDataErrType) {
			ExceptionDataErrType.networkErr -> {
				showErrPromptDialog(context, title,
					context.getString(R.string.failed_reason) + context.getString(R.string.network_err),
					detail,dismissListener)
			}
			ExceptionDataErrType.serverrErr -> {
				showErrPromptDialog(context, title,
					context.getString(R.string.failed_reason) + context.getString(R.string.server_err),
					detail,dismissListener
				)
			}

			ExceptionDataErrType.jsonParseErr -> {
				showErrPromptDialog(context, title,
					context.getString(R.string.failed_reason) + context.getString(R.string.data_parse_error),
					detail,dismissListener)
			}
			ExceptionDataErrType.nodataErr ->{
				// The no-data case uses the overload without detail text, which also closes after
				// 3000 ms.
				MethodUtil.showErrPromptDialog(context, title,
					context.getString(R.string.failed_reason) + context.getString(R.string.no_data),
					dismissListener)

			}

		}
	}

	/**
	 * Unlike the overload above, the message starts with the title and a newline, only the network
	 * case appends the detail (already masked outside developer mode), and the caller's Handler
	 * dismisses the dialog after dismissTime and then calls dismissListener. Returns null without
	 * showing anything if the Activity is destroyed.
	 */
	fun handleExceptionError(context: Context,title:String ,
							 exceptionDataErrType: ExceptionDataErrType,detailString:String?,
							 errHandler:Handler,dismissTime:Long, dismissListener:()->Unit):Dialog? {
		if(context is Activity) {
			if (context.isDestroyed) return null
		}
		var detailStringDump = detailString
		if (!MyApplication.isDeveloperMode()) detailStringDump = null
		var contentStr : String? = null
		when(exceptionDataErrType) {
			ExceptionDataErrType.networkErr -> {
				contentStr = title+"\n"+context.getString(R.string.failed_reason) +
						context.getString(R.string.network_err)+(detailStringDump ?: "")
			}
			ExceptionDataErrType.serverrErr -> {
				contentStr = title+"\n"+context.getString(R.string.failed_reason) +
						context.getString(R.string.server_err)
			}
			ExceptionDataErrType.jsonParseErr -> {
				contentStr = title+"\n"+context.getString(R.string.failed_reason) +
						context.getString(R.string.data_parse_error)
			}
			ExceptionDataErrType.nodataErr -> {
				contentStr = title+"\n"+context.getString(R.string.failed_reason) +
						context.getString(R.string.no_data)
			}

		}
		val promptDialog = PromptDialog(context, R.style.translucentBgDialog,
				R.drawable.close_circle,
			title,contentStr,true,detailStringDump
		)
		promptDialog.show()
		// This callback does not check isDestroyed, so the caller decides through its Handler
		// whether it still runs.
		errHandler.postDelayed({
			promptDialog.dismiss()
			dismissListener()
		}, dismissTime)
		return promptDialog
	}


	/**
	 * Same as the overload above except that the message has no title prefix and the delay is
	 * fixed at Constant.ERR_DISMISS_TIME.
	 */
	fun handleExceptionError(context: Context,title:String ,
							 exceptionDataErrType: ExceptionDataErrType,detailString:String?,
							 errHandler:Handler, dismissListener:()->Unit):Dialog? {
		if(context is Activity) {
			if (context.isDestroyed) return null
		}
		var detailStringDump = detailString
		if (!MyApplication.isDeveloperMode()) detailStringDump = null
		var contentStr : String? = null
		when(exceptionDataErrType) {
			ExceptionDataErrType.networkErr -> {
				contentStr = context.getString(R.string.failed_reason) +
						context.getString(R.string.network_err)+(detailStringDump ?: "")
			}
			ExceptionDataErrType.serverrErr -> {
				contentStr = context.getString(R.string.failed_reason) +
						context.getString(R.string.server_err)
			}
			ExceptionDataErrType.jsonParseErr -> {
				contentStr = context.getString(R.string.failed_reason) +
						context.getString(R.string.data_parse_error)
			}
			ExceptionDataErrType.nodataErr -> {
				contentStr = context.getString(R.string.failed_reason) +
						context.getString(R.string.no_data)
			}

		}
		val promptDialog = PromptDialog(context, R.style.translucentBgDialog,
				R.drawable.close_circle,
			title,contentStr,true,detailStringDump
		)
		promptDialog.show()
		errHandler.postDelayed({
			promptDialog.dismiss()
			dismissListener()
		}, Constant.ERR_DISMISS_TIME)
		return promptDialog
	}

	/**
	 * Writes the message into a TextView instead of a dialog; here the network detail is appended
	 * whatever the developer mode, and no Activity state is checked.
	 */
	fun handleExceptionError(context: Context,textView:TextView,title:String ,
							 exceptionDataErrType: ExceptionDataErrType,detail:String?) {



		textView.visibility = View.VISIBLE
		when(exceptionDataErrType) {
			ExceptionDataErrType.networkErr -> {
				textView.text = title+"\n"+context.getString(R.string.failed_reason) +
						context.getString(R.string.network_err)+(detail ?: "")
			}
			ExceptionDataErrType.serverrErr -> {
				textView.text = title+"\n"+context.getString(R.string.failed_reason) +
						context.getString(R.string.server_err)
			}

			ExceptionDataErrType.jsonParseErr -> {
				textView.text = title+"\n"+context.getString(R.string.failed_reason) +
						context.getString(R.string.data_parse_error)
			}
			ExceptionDataErrType.nodataErr ->{
				textView.text = title+"\n"+context.getString(R.string.failed_reason) +
						context.getString(R.string.no_data)

			}

		}
	}

	/**
	 * Returns only the reason text without a title or detail; any enum value not listed gives an
	 * empty string.
	 */
	fun getExceptionErrorText(context: Context , exceptionDataErrType: ExceptionDataErrType) : String{
		when(exceptionDataErrType) {
			ExceptionDataErrType.networkErr -> {
				return context.getString(R.string.failed_reason) +
						context.getString(R.string.network_err)
			}
			ExceptionDataErrType.serverrErr -> {
				return context.getString(R.string.failed_reason) +
						context.getString(R.string.server_err)
			}
			ExceptionDataErrType.jsonParseErr -> {
				return context.getString(R.string.failed_reason) +
						context.getString(R.string.data_parse_error)
			}
			ExceptionDataErrType.nodataErr -> {
				return context.getString(R.string.failed_reason) +
						context.getString(R.string.no_data)
			}
			else -> {
				return ""
			}

		}
	}

	/**
	 * Same priority order and return value as the earlier overload; each shown dialog calls
	 * dismissListener when it closes.
	 */
	fun handleNetworkOrServerError(context: Context,title:String ,
								   networkErr:Int?, networkErrDetail: String?,
								   serverErr:Int?,serverErrDetail: String?,
								   dataParseErr:Int?, dataParseErrDetail: String?,
								   noDataErr:String?, dismissListener:()->Unit) : Boolean {
		if (networkErr != null) {
			MethodUtil.showErrPromptDialog(context, title,
				context.getString(R.string.failed_reason) + context.getString(R.string.network_err),
				networkErrDetail,dismissListener
			)
			return true
		} else if (serverErr != null) {
			MethodUtil.showErrPromptDialog(context, title,
				context.getString(R.string.failed_reason) + context.getString(R.string.server_err),
				serverErrDetail,dismissListener
			)
			return true
		} else if (dataParseErr != null) {
			MethodUtil.showErrPromptDialog(context, title,
				context.getString(R.string.failed_reason) + context.getString(R.string.data_parse_error),
				dataParseErrDetail,dismissListener
			)
			return true
		}
		if (noDataErr != null) {
			MethodUtil.showErrPromptDialog(context, title,
				context.getString(R.string.failed_reason) + context.getString(R.string.no_data),
				dismissListener
			)
			return true
		}
		return false
	}

	fun restartApp(context: Context) {
		val intent = Intent(context, StartPageActivity::class.java)
		// CLEAR_TASK together with NEW_TASK removes every activity in the task and starts
		// StartPageActivity as its new root; NEW_TASK is also what lets a non-Activity context
		// start it.
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
		context.startActivity(intent)
	}


	fun<T> checkJsonParseFail(result: JsonParseResult<T>, requestErr: MutableLiveData<RequestErr>):Boolean {
		// A non-empty jsonParseException, set by parseJson either for a thrown exception or for
		// the default error code, is posted as a jsonParseErr. LiveData.setValue must be called on
		// the main thread.
		if (!TextUtils.isEmpty(result.jsonParseException)) {
			requestErr.value = RequestErr(
				exceptionDataErrDetail = result.jsonParseException,
				exceptionDataErrType = ExceptionDataErrType.jsonParseErr
			)
			return true
		}
		return false
	}

	/**
	 * Every non-empty field overwrites requestErr in turn, so the last one in the order
	 * authentication, network, server, no data is what remains; observers that are active see each
	 * value as it is set.
	 */
	fun handleResponseFail(response: HttpRequestResult,
						   requestErr: MutableLiveData<RequestErr>) {

		if (!TextUtils.isEmpty(response.authenticationErr)) {
			requestErr.value = RequestErr(
				authenticationValid = 1
			)
		}

		if (!TextUtils.isEmpty(response.netErrMsg)) {
			requestErr.value = RequestErr(
				exceptionDataErrDetail = response.netErrMsg,
				exceptionDataErrType = ExceptionDataErrType.networkErr
			)
		}
		if (!TextUtils.isEmpty(response.serverErrMsg)) {
			requestErr.value = RequestErr(
				exceptionDataErrDetail = response.serverErrMsg,
				exceptionDataErrType = ExceptionDataErrType.serverrErr
			)
		}
		if (!TextUtils.isEmpty(response.noDataErrMsg)) {
			requestErr.value = RequestErr(
				exceptionDataErrType = ExceptionDataErrType.nodataErr
			)
		}
	}

	/**
	 * Unlike handleResponseFail, this returns only the first match, with authentication first.
	 * When no field is set it falls back to unKnownErr = 1.
	 */
	fun convertResponseFailToRequestErr(response: HttpRequestResult):RequestErr {
		if (!TextUtils.isEmpty(response.authenticationErr)) {
			return RequestErr(
				authenticationValid = 1
			)
		}

		if (!TextUtils.isEmpty(response.netErrMsg)) {
			return RequestErr(
				exceptionDataErrDetail = response.netErrMsg,
				exceptionDataErrType = ExceptionDataErrType.networkErr
			)
		}
		if (!TextUtils.isEmpty(response.serverErrMsg)) {
			return RequestErr(
				exceptionDataErrDetail = response.serverErrMsg,
				exceptionDataErrType = ExceptionDataErrType.serverrErr
			)
		}
		if (!TextUtils.isEmpty(response.noDataErrMsg)) {
			return RequestErr(
				exceptionDataErrType = ExceptionDataErrType.nodataErr
			)
		}

		return RequestErr(
			unKnownErr = 1
		)
	}


	fun <T> checkNormalErrorCode(result: JsonParseResult<T>,
								 requestErr: MutableLiveData<RequestErr>) :Boolean {
		// A non-null errCode, set by parseJson only when ERRORCODE was neither "0" nor the default
		// code, becomes one message: errMsg, a newline, then MyApplication.errCodeText followed by
		// the code, e.g. "Busy" and "12" give "Busy\n" + errCodeText + "12".
		if(result.errCode!=null) {
			requestErr.value = RequestErr(
				normalErrMessage =  (result.errMsg+"\n"+MyApplication.errCodeText+
						result.errCode)
			)
			return true
		}
		return false
	}
	fun <T> checkJsonParseErrOrNormalError(result: JsonParseResult<T>,
								 requestErr: MutableLiveData<RequestErr>) {

		// The parse-failure check runs first, so a result carrying a parse failure never also
		// posts an error-code message; a successful result posts nothing.
		if (checkJsonParseFail(result,requestErr)) return
		checkNormalErrorCode(result,requestErr)
	}

	/**
	 * Parses only the envelope fields through HttpJsonParseObj, with no typed RESULT. ERRORCODE
	 * "0" calls suc, any other code calls normalErr with message and code, and a Gson failure
	 * calls jsonParseErr with the exception message and the raw JSON.
	 */
	fun parseJsonToNormalMessage(jsonStr: String,
								 normalErr : (String)->Unit,
								 suc:()->Unit,
								 jsonParseErr :(String)->Unit) {
		try {

			val gson = Gson()

			val ho = gson.fromJson(jsonStr, HttpJsonParseObj::class.java)
			if(ho.ERRORCODE.equals("0")) {
				suc()
			} else {
				normalErr(ho.MESSAGE+"\n"+MyApplication.errCodeText+
						ho.ERRORCODE)
			}
		} catch (e:Exception){
			e.printStackTrace()
			jsonParseErr("${e.message}\n$jsonStr")
		}
	}

	/**
	 * The lambdas come in a different order from parseJsonToNormalMessage, so callers passing them
	 * by position must follow this order; the error text also puts an extra newline between
	 * errCodeText and the code.
	 */
	fun parseJsonToNormalMessage2(jsonStr: String,
								  suc:()->Unit,
								  normalErr : (String)->Unit,
								  jsonParseErr :(String)->Unit) {
		try {

			val gson = Gson()

			val ho = gson.fromJson(jsonStr, HttpJsonParseObj::class.java)
			if(ho.ERRORCODE.equals("0")) {
				suc()
			} else {
				normalErr(ho.MESSAGE+"\n"+MyApplication.errCodeText+"\n"+
						ho.ERRORCODE)
			}
		} catch (e:Exception){
			e.printStackTrace()
			jsonParseErr("${e.message}\n$jsonStr")
		}
	}

	fun getRunningTime(context: Context,curTime:Long,startTime:Long) : String
	{
		// A start time of zero or below returns an empty string.
		if (startTime<=0) return ""
		// Elapsed milliseconds become whole seconds and are split into days and hours; e.g.
		// 90,000,000 ms is 90,000 s, giving 1 day (86,400 s) with 3,600 s left, which is 1 hour.
		val timeSeconds = (curTime-startTime)/1000
		Log.d("getRunningTime","timeSeconds = $timeSeconds")
		val day =  timeSeconds/(60*60*24L)
		val hour = (timeSeconds%(60*60*24L))/(60*60L)
		val min =  (timeSeconds%(60*60L))/60
		Log.d("getRunningTime","运行时间${day}天${hour}小时${min}分")
		// The returned text holds only days and hours; minutes appear only in the debug log.
		return context.getString(R.string.runtime)+day+context.getString(R.string.day)+hour+context.getString(R.string.hour)
	}

	fun getRunTime(context: Context,runTime:Long?) : String
	{
		// Null or a non-positive duration gives an empty string; otherwise the split matches
		// getRunningTime, only starting from a duration in place of two timestamps.
		runTime?.let {
			if (it<=0) return ""
			val timeSeconds = it/1000
			Log.d("getRunTime","timeSeconds = $timeSeconds")
			val day =  timeSeconds/(60*60*24L)
			val hour = (timeSeconds%(60*60*24L))/(60*60L)
			val min =  (timeSeconds%(60*60L))/60
			Log.d("getRunTime","运行时间${day}天${hour}小时${min}分")
			return context.getString(R.string.runtime)+day+context.getString(R.string.day)+hour+context.getString(R.string.hour)
		}
		return ""
	}

	fun timestampToDate(timestamp: Long): String {
		// A new formatter is built on each call; it reads the timestamp as epoch milliseconds and
		// formats it in the device's default time zone and locale.
		val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
		val date = Date(timestamp)
		return simpleDateFormat.format(date)
	}

	/**
	 * Same as timestampToDate, with the time of day added in 24-hour form.
	 */
	fun timestampToDate2(timestamp: Long): String {
		val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
		val date = Date(timestamp)
		return simpleDateFormat.format(date)
	}



	/**
	 * Keeps the field within 0 to 4094. Calling setText inside afterTextChanged fires this watcher
	 * again, and that second pass finds the value in range and stops, so there is no loop;
	 * setSelection puts the cursor back at the end of the replaced text.
	 */
	fun setVlanEditTextRange(edit:EditText) {
		edit.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			override fun afterTextChanged(s: Editable?) {
				try {
					val editText = s.toString()
					if (editText.isNotEmpty()) {
						// Text such as a lone "-" throws here, and because toBigIntegerOrNull also
						// yields null for it, the field is left as typed until more digits arrive.
						val editNum = editText.toInt()
						if (editNum > 4094) {
							edit.setText("4094")
							edit.setSelection(edit.text.length)
						}
						if (editNum < 0) {
							edit.setText("0")
							edit.setSelection(edit.text.length)
						}
					}
				} catch (e: java.lang.NumberFormatException) {
					// Digits too long for an Int are clamped by sign, so "99999999999" becomes
					// "4094" and a very large negative number becomes "0".
					val bigNum = s.toString().toBigIntegerOrNull()
					if (bigNum != null) {
						edit.setText(if (bigNum.signum() > 0) "4094" else "0")
						edit.setSelection(edit.text.length)
					}
				}

			}
		})
	}

	/**
	 * Same clamping as the VLAN watcher, with the bounds given by the caller; setText again
	 * re-enters this watcher, which then leaves the in-range value alone.
	 */
	fun setEditTextRange(edit:EditText,min:Int,max:Int) {
		edit.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			override fun afterTextChanged(s: Editable?) {
				try {
					val editText = s.toString()
					if (editText.isNotEmpty()) {
						val editNum = editText.toInt()
						if (editNum > max) {
							edit.setText(max.toString())
							edit.setSelection(edit.text.length)
						}
						// A value below min is clamped once it has as many digits as min, so
						// with min 10 a "5" typed first can still become "50".
						if (editNum < min && editText.length >= min.toString().length) {
							edit.setText(min.toString())
							edit.setSelection(edit.text.length)
						}
					}
				} catch (e: java.lang.NumberFormatException) {
					// Digits too long for an Int are clamped to the nearer bound.
					val bigNum = s.toString().toBigIntegerOrNull()
					if (bigNum != null) {
						edit.setText((if (bigNum.signum() > 0) max else min).toString())
						edit.setSelection(edit.text.length)
					}
				}

			}
		})
	}

	/**
	 * Maps the three known codes to localized text; any other code, including an empty string, is
	 * returned unchanged.
	 */
	fun parseDistributeErrorCode(context: Context,errorCode:String) : String{
		when(errorCode) {
			"preset-being" -> {
				return context.getString(R.string.preset_being)
			}
			"device-offline" -> {
				return context.getString(R.string.device_offline)
			}
			"device-null" -> {
				return context.getString(R.string.device_null)
			}
		}
		return errorCode
	}


	fun parseDistributePreset(context: Context,preset:Int) : String{
		// 补齐为五位二进制，每一位对应一个子系统
		val num = Integer.toBinaryString(preset).padStart(5,'0')
		val builder = StringBuilder()
		if (num[0] == '1' ) builder.append(context.getString(R.string.net_system)+" ")
		if (num[1] == '1' ) builder.append(context.getString(R.string.control_system)+" ")
		if (num[2] == '1' ) builder.append(context.getString(R.string.tel_sys)+" ")
		if (num[3] == '1' ) builder.append(context.getString(R.string.smart_tv)+" ")
		if (num[4] == '1' ) builder.append(context.getString(R.string.system_configuration))
		val preSet = builder.toString()
		return preSet
	}

	/**
	 * Handled in priority order: an authentication error restarts the app and returns null; an
	 * exception type goes to handleExceptionError with Constant.ERR_DISMISS_TIME and a listener
	 * that only logs; then a string resource; then a plain message. With none of these set nothing
	 * is shown and the result is null.
	 */
	fun handlerErrDialog(title:String , error:RequestErr , context: Context, errHandler:Handler):Dialog? {
		if (error.authenticationValid != null) {
			restartApp(context)
		} else if (error.exceptionDataErrType != null) {
			return handleExceptionError(context, title,
				error.exceptionDataErrType!!,
				error.exceptionDataErrDetail,errHandler
			) {
				Log.d("TAG","handlerErrDialog"+error.exceptionDataErrDetail)
			}
		} else if (error.normalErrStrResId != null) {
			return  MethodUtil.showErrPromptDialog(context, title,
				context.getString(R.string.failed_reason) +
						context.getString(error.normalErrStrResId!!), errHandler
				)
		} else if (error.normalErrMessage != null) {
			return MethodUtil.showErrPromptDialog(context, title,
				context.getString(R.string.failed_reason) +
						error.normalErrMessage, errHandler
				)
		}
		return null
	}
}
