/*
 * Backs a network system config screen with two coroutine flows on viewModelScope. One fetches a
 * project's basic pre-config and publishes it, while the other starts a config distribute and
 * polls its result until it succeeds, fails or the poll budget runs out. Each flow drives its own
 * progress LiveData, on at the start and off at the end. Both flows read replies with the same
 * envelope rule: ERRORCODE "0" means success and RESULT is taken, and any other code is an error.
 */
package lanberix.pims.com.ui.project.manager.netsys.config

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lanberix.pims.com.data.OltBasicPreConfigRepository
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseObj
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.OltBasicConfig
import lanberix.pims.com.data.bean.PrjDistributeConfigResult
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.PrjConfigDistributeType
import java.lang.reflect.Type
import lanberix.pims.com.util.Constant

class NetSysConfigViewModel : ViewModel() {

    companion object{
        /**
         * Used for the end-of-distribute log; the start log uses a different literal tag.
         */
        const val TAG = "NetSysConfig"
    }

    /**
     * Used only by requestPreConfig, while projectManagerRepository below serves only the
     * distribute flow.
     */
    private val oltBasicPreConfigRepository = OltBasicPreConfigRepository()

    private val projectManagerRepository = ProjectManagerRepository()



    /**
     * Starts false and is written only by requestPreConfig.
     */
    private val _progressBar = MutableLiveData(false)
    val isShowProgressBar:LiveData<Boolean> = _progressBar


    /**
     * Has no initial value, so observers get nothing until a fetch succeeds, and a failed fetch
     * leaves any earlier value in place.
     */
    private val _oltBasicConfig = MutableLiveData<OltBasicConfig>()
    val oltBasicConfig:LiveData<OltBasicConfig> = _oltBasicConfig

    /**
     * Publishes the config only when the request succeeds and the reply parses with ERRORCODE "0".
     * Every other path is silent apart from a printed stack trace. LiveData values are set
     * directly because viewModelScope runs on the main dispatcher.
     */
    fun requestPreConfig(prjId:Long){
        viewModelScope.launch {
            _progressBar.value = true
            val result = oltBasicPreConfigRepository.getBasicPreConfigInfo(prjId)
            if(result.isSuc){
                val responseStr = result.responseResultStr
                val jsonParseResult = JsonParseResult<OltBasicConfig>()
                try {
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // RESULT as OltBasicConfig rather than a generic map.
                    val  type : Type = object : TypeToken<HttpJsonParseResultObj<OltBasicConfig>>() {}.getType()
                    val obj = gson.fromJson<HttpJsonParseResultObj<OltBasicConfig>>(responseStr, type)

                    if(obj.ERRORCODE == "0"){
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = obj.RESULT
                        jsonParseResult.jsonStr = responseStr
                    }else{
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // A code equal to Constant.DEFAUL_ERRORCODE is treated as an unreadable
                        // reply, so the raw response is stored as parse-exception text instead of
                        // a code and message.
                        if(obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.errCode = obj.ERRORCODE
                            jsonParseResult.errMsg = obj.MESSAGE
                        }else{
                            jsonParseResult.jsonParseException = responseStr
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    // If e.message is null, string concatenation makes the text start with the
                    // literal "null".
                    jsonParseResult.jsonParseException = e.message+"\n"+responseStr
                }
                if (jsonParseResult.isJsonResultObjGetSuc){
                    _oltBasicConfig.value = jsonParseResult.result as OltBasicConfig
                }
            }
            // Reached after both successful and failed fetches.
            _progressBar.value = false
        }
    }


    private val _distributeProgressBar = MutableLiveData(false)
    val distributeProgressBar: LiveData<Boolean> = _distributeProgressBar

    /**
     * Shared error channel for the distribute flow: request failures, nonzero codes, a failed
     * STATUS, an exhausted poll budget and parse exceptions all end up here.
     */
    private val _distributeErr = MutableLiveData<RequestErr>()
    val distributeErr:LiveData<RequestErr> = _distributeErr

    /**
     * -1 means no success has been seen yet; the only value written later is 0, when a poll
     * reports STATUS 1.
     */
    private val _distributeSuc = MutableLiveData(-1)
    val distributeSuc:LiveData<Int> = _distributeSuc

    /**
     * Sends the distribute request with the netSys type, checks its envelope, then polls the
     * result endpoint. Every return@distribute is a final outcome for this run, and nothing
     * retries after it.
     */
    fun prjDistributeConfig(prjId:Long){
        viewModelScope.launch {
            _distributeProgressBar.value = true
            Log.d("RoomCtrlConfig","prjDistributeConfig start")
            // Every early exit still falls through to the end log and hides the progress bar
            run distribute@{
                //调用项目配置项下发接口
                val result = projectManagerRepository.prjDistributeConfig(prjId,PrjConfigDistributeType.netSys)
                if(!result.isSuc){
                    MethodUtil.handleResponseFail(result,_distributeErr)
                    return@distribute
                }
                try {
                    //解析项目配置项下发接口返回结果
                    val jsonParseObj = Gson().fromJson(result.responseResultStr, HttpJsonParseObj::class.java)
                    if(jsonParseObj.ERRORCODE != "0"){
                        // Only the error-code slot of RequestErr is filled; the other six
                        // arguments stay null.
                        _distributeErr.value = RequestErr(null, null, jsonParseObj.ERRORCODE, null, null, null,null)
                        return@distribute
                    }

                    //轮询项目配置项下发结果结果，拿到下发操作结果后，根据不同结果进行处理
                    //轮询次数
                    val loopCount  = 100
                    // Polls at most 100 times (i runs 1..100); each pending status waits 1000 ms,
                    // so a run that stays pending takes about 100 seconds. If every poll stays
                    // pending, the failed status "-1" is posted to _distributeErr.
                    for (i in 1 until loopCount +1){
                        //调用项目配置项下发结果查询接口
                        val resultGetResult = projectManagerRepository.getPrjDistributeConfigResult(prjId)
                        //查询不成功，调用失败处理函数处理
                        if( !resultGetResult.isSuc){
                            MethodUtil.handleResponseFail(resultGetResult,_distributeErr)
                            return@distribute
                        }
                        //查询成功，
                        //解析接口返回结果
                        val responseStr = resultGetResult.responseResultStr
                        // A fresh holder per poll, so fields from an earlier attempt can't carry
                        // over into this one.
                        val jsonParseResult2 = JsonParseResult<PrjDistributeConfigResult>()
                        try {
                            val gson = Gson()
                            val type : Type = object : TypeToken<HttpJsonParseResultObj<PrjDistributeConfigResult>>() {}.getType()
                            val obj = gson.fromJson<HttpJsonParseResultObj<PrjDistributeConfigResult>>(responseStr, type)

                            if(obj.ERRORCODE == "0"){
                                jsonParseResult2.isJsonResultObjGetSuc = true
                                jsonParseResult2.result = obj.RESULT
                                jsonParseResult2.jsonStr = responseStr
                            }else{
                                jsonParseResult2.isJsonResultObjGetSuc = false
                                if(obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                                    jsonParseResult2.errCode = obj.ERRORCODE
                                    jsonParseResult2.errMsg = obj.MESSAGE
                                }else{
                                    jsonParseResult2.jsonParseException = responseStr
                                }
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                            jsonParseResult2.isJsonResultObjGetSuc = false
                            jsonParseResult2.jsonParseException = e.message+"\n"+responseStr
                        }
                        //解析失败，调用公共异常处理函数处理返回结果
                        if(!jsonParseResult2.isJsonResultObjGetSuc) {
                            // Any failed parse or nonzero code ends polling at once rather than
                            // retrying; the holder and the error LiveData go to the shared helper.
                            MethodUtil.checkJsonParseErrOrNormalError(jsonParseResult2,_distributeErr)
                            return@distribute
                        }
                        //解析成功，拿到操作的状态
                        val distributeResult = jsonParseResult2.result
                        //操作的状态为成功，更新界面提示操作结果成功
                        //操作结果为失败，更新界面提示操作结果失败
                        //操作未完成，等待一段时间，进行下次查询操作
                        distributeResult?.let {
                            // Example: STATUS 0 on polls 1 to 3 and then 1 on poll 4 gives about
                            // three seconds of delay, then _distributeSuc becomes 0. A null RESULT
                            // or a STATUS other than -1, 0 or 1 skips the delay, so the next poll
                            // follows at once and still counts against the budget.
                            when(it.STATUS){
                                -1 ->{
                                    // Puts "-1" in the fourth RequestErr slot, the same value used
                                    // when polling runs out, so that field alone does not tell the
                                    // two cases apart.
                                    _distributeErr.value = RequestErr(null, null, null, "-1", null, null,null)
                                    return@distribute
                                }
                                0 ->{
                                    // delay suspends the coroutine instead of blocking the main
                                    // thread between polls.
                                    delay(1000)
                                }
                                1 ->{
                                    _distributeSuc.value = 0
                                    return@distribute
                                }
                                else ->{

                                }
                            }
                        }
                    }
                    // Reached only when the loop finishes with no return, meaning no poll gave
                    // STATUS -1 or 1 and no poll failed.
                    _distributeErr.value = RequestErr(null, null, null, "-1", null, null,null)
                }catch (e:Exception){
                    // Covers the first Gson parse and anything thrown in the loop outside the
                    // inner try. It reports these as jsonParseErr with e.message converted by
                    // toString, which gives "null" when there is no message.
                    e.printStackTrace()
                    //调用接口解析出现异常，更新界面提示接口解析异常
                    _distributeErr.value = RequestErr(null, null, null, null, ExceptionDataErrType.jsonParseErr, e.message.toString(),null)
                }
            }
            Log.d(TAG,"prjDistributeConfig end")
            _distributeProgressBar.value = false
        }
    }
}
