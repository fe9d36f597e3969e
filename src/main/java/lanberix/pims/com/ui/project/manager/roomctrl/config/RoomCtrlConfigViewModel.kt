/*
 * Loads a project's room types for the room-control configuration screen, lets the user check and
 * delete them, and starts a configuration distribution whose outcome it polls. The three network
 * actions run in viewModelScope: each shows a progress flag, calls a repository, parses the JSON
 * reply with Gson or a MethodUtil helper, and posts the outcome to LiveData that the screen
 * observes. roomTypeList is the view model's working copy of the loaded rows. Check marks are
 * written to it in place, and the observed list is replaced only by a load or by
 * setAllRoomTypeCheck. The success LiveData use -1 for "nothing yet" and 0 for done.
 */
package lanberix.pims.com.ui.project.manager.roomctrl.config

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lanberix.pims.com.data.PreConfigRoomCtrlRepository
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseObj
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.PrjDistributeConfigResult
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.RoomType
import lanberix.pims.com.data.bean.RoomTypeData
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.PrjConfigDistributeType
import lanberix.pims.com.util.Constant

class RoomCtrlConfigViewModel:ViewModel() {
    private val roomCtrlRepository = PreConfigRoomCtrlRepository()
    private val projectManagerRepository = ProjectManagerRepository()
    /**
     * Check marks are set on these objects directly and nothing is posted afterwards.
     * getAllRoomTypeChecked reads from this list, not from the observed one.
     */
    private var roomTypeList = mutableListOf<RoomTypeData>()
    private val _roomTypeListForObserver = MutableLiveData<List<RoomTypeData>>()
    val roomTypeListForObserver:LiveData<List<RoomTypeData>> get() = _roomTypeListForObserver

    private val _deleteRoomTypesRequestErr = MutableLiveData<RequestErr>()
    val deleteRoomTypesRequestErr:LiveData<RequestErr> get() = _deleteRoomTypesRequestErr

    /**
     * Shared by load and delete; if both run at once, whichever finishes first hides the bar while
     * the other is still running.
     */
    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar:LiveData<Boolean> get() = _progressBar

    /**
     * deleteRoomTypes posts 0 here. resetDeleteRoomTypesSuccess puts back -1 so that a new
     * observer, which receives LiveData's last value, does not see the old 0 again.
     */
    private val _deleteRoomTypesSuccess = MutableLiveData<Int>(-1)
    val deleteRoomTypesSuccess:LiveData<Int> get() = _deleteRoomTypesSuccess


    /**
     * If the request itself fails (isSuc false), nothing is posted and the current list stays. A
     * nonzero ERRORCODE or a parse exception clears the list and posts an empty one, so the screen
     * only sees an empty list.
     */
    fun requestRoomTypeList(prjId:Long){
        viewModelScope.launch{
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _progressBar.value = true
            val result = roomCtrlRepository.requestRoomTypeList(prjId)
            _progressBar.value = false
            if (result.isSuc){
                val responseResultStr = result.responseResultStr
                // error code -9356 is reported as a parse failure carrying the raw response
                val jsonParseResult = JsonParseResult<List<RoomType>>()
                try {
                    val httpJsonObj: HttpJsonParseResultObj<List<RoomType>> = Gson().fromJson(responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<RoomType>>>() {}.type)
                    // ERRORCODE is compared as the string "0", not as a number.
                    if (httpJsonObj.ERRORCODE == "0"){
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = httpJsonObj.RESULT
                        jsonParseResult.jsonStr = responseResultStr
                    }else{
                        jsonParseResult.isJsonResultObjGetSuc = false
                        if (httpJsonObj.ERRORCODE != Constant.DEFAUL_ERRORCODE){
                            jsonParseResult.errCode = httpJsonObj.ERRORCODE
                            jsonParseResult.errMsg = httpJsonObj.MESSAGE
                        }else{
                            jsonParseResult.jsonParseException = responseResultStr
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    // The exception message and the raw reply are joined by a newline so the
                    // detail keeps both.
                    jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
                }
                if (jsonParseResult.isJsonResultObjGetSuc){
                    val list = jsonParseResult.result
                    // A "0" reply whose RESULT is null leaves both the working list and the
                    // observed value unchanged.
                    if (list != null){

                        roomTypeList.clear()
                        // Every row starts unchecked, so a reload drops earlier marks: with 3 rows
                        // and 1 checked, getAllRoomTypeChecked returns an empty list after the
                        // reload.
                        val roomTypes = list.map { RoomTypeData(it.ID,it.NAME,it.REMARK,false) }.toMutableList()
                        roomTypeList.addAll(roomTypes)
                        Log.d(TAG, "list size $roomTypes")
                        // The posted list is a separate list object, but it holds the same
                        // RoomTypeData objects as roomTypeList. Later setRoomTypeCheck calls are
                        // therefore visible through it without a new post.
                        _roomTypeListForObserver.value = roomTypes
                    }
                }else{
                    roomTypeList.clear()
                    _roomTypeListForObserver.value = mutableListOf()
                }
            }
        }
    }

    private val _distributeProgressBar = MutableLiveData<Boolean>(false)
    val distributeProgressBar:LiveData<Boolean> = _distributeProgressBar

    private val _distributeErr = MutableLiveData<RequestErr>()
    val distributeErr:LiveData<RequestErr> = _distributeErr

    private val _distributeSuc = MutableLiveData<Int>(-1)
    val distributeSuc:LiveData<Int> = _distributeSuc

    /**
     * Only the first row with a matching ID changes. An unknown id is ignored, and observers are
     * not notified.
     */
    fun setRoomTypeCheck(id:Long,check:Boolean){
        roomTypeList.find { it.ID==id }?.isChecked = check
    }

    /**
     * IDs are returned in list order.
     */
    fun getAllRoomTypeChecked():List<Long>{
        return roomTypeList.filter { it.isChecked }.map { it.ID }
    }

    /**
     * The ids are sent as given. A failed request only hides the progress bar and posts nothing.
     * Otherwise the three callbacks map to success, a normal error message, and a JSON parse
     * error.
     */
    fun deleteRoomTypes(list:List<Long>){
        viewModelScope.launch{
            _progressBar.value = true
            val result = roomCtrlRepository.deleteRoomTypes(list)
            _progressBar.value = false
            if (result.isSuc){
                MethodUtil.parseJsonToNormalMessage2(result.responseResultStr, {
                    _deleteRoomTypesSuccess.value = 0
                },{
                    _deleteRoomTypesRequestErr.value =RequestErr(normalErrMessage = it )
                },{
                   _deleteRoomTypesRequestErr.value= RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it )
                })
            }
        }
    }

    fun resetDeleteRoomTypesSuccess(){
        _deleteRoomTypesSuccess.value=-1
    }

    /**
     * Unlike a load, this posts new RoomTypeData objects. After it, the observed list no longer
     * shares objects with roomTypeList.
     */
    fun setAllRoomTypeCheck(check:Boolean){
        roomTypeList.forEach {
            it.isChecked = check
        }
        val list = roomTypeList.map { RoomTypeData(it.ID,it.NAME,it.REMARK,check) }.toMutableList()
        Log.d(TAG, "setAllRoomChecked ")
        _roomTypeListForObserver.value = list
    }

    /**
     * Works in two steps: it asks the server to distribute the room-control config, and only if
     * that reply has ERRORCODE "0" does it poll getPrjDistributeConfigResult. result is reused so
     * handleResponseFail always gets the latest reply.
     */
    fun prjDistributeConfig(prjId:Long){
        viewModelScope.launch{
            _distributeProgressBar.value = true
            Log.d(TAG, "prjDistributeConfig start")
            var result = projectManagerRepository.prjDistributeConfig(prjId, PrjConfigDistributeType.roomControl)
            if (result.isSuc){
                try {
                    // The first reply is read only for its ERRORCODE. Any code other than "0" is
                    // posted as normalErrCode.
                    val parseHttpJsonObj = Gson().fromJson(result.responseResultStr, HttpJsonParseObj::class.java)
                    if (parseHttpJsonObj.ERRORCODE == "0"){
                        // poll the distribution result at most 100 times
                        var count = 0
                        while (true){
                            // count is raised before the request, so poll 100 is still checked. A
                            // STATUS of 1 on that poll breaks out with success before the limit
                            // test is reached.
                            count += 1
                            result = projectManagerRepository.getPrjDistributeConfigResult(prjId)
                            if (result.isSuc){
                                val responseResultStr = result.responseResultStr
                                val parseResultObj = JsonParseResult<PrjDistributeConfigResult>()
                                try {
                                    val httpJsonObj: HttpJsonParseResultObj<PrjDistributeConfigResult> = Gson().fromJson(responseResultStr,
                                        object : TypeToken<HttpJsonParseResultObj<PrjDistributeConfigResult>>() {}.type)
                                    if (httpJsonObj.ERRORCODE == "0"){
                                        parseResultObj.isJsonResultObjGetSuc = true
                                        parseResultObj.result = httpJsonObj.RESULT
                                        parseResultObj.jsonStr = responseResultStr
                                    }else{
                                        parseResultObj.isJsonResultObjGetSuc = false
                                        if (httpJsonObj.ERRORCODE != Constant.DEFAUL_ERRORCODE){
                                            parseResultObj.errCode = httpJsonObj.ERRORCODE
                                            parseResultObj.errMsg = httpJsonObj.MESSAGE
                                        }else{
                                            parseResultObj.jsonParseException = responseResultStr
                                        }
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                    parseResultObj.isJsonResultObjGetSuc = false
                                    parseResultObj.jsonParseException = "${e.message}\n$responseResultStr"
                                }
                                if (parseResultObj.isJsonResultObjGetSuc){
                                    val rst = parseResultObj.result
                                    if (rst != null){
                                        // -1 ends as failure, 1 ends as success, and 0 waits one
                                        // second. Any other STATUS, for example 2, re-polls at
                                        // once with no delay but still counts toward the 100.
                                        if (rst.STATUS == -1){
                                            // A STATUS of -1 is reported as the message "-1",
                                            // not as an error code.
                                            _distributeErr.value = RequestErr(normalErrMessage = "-1")
                                            break
                                        }
                                        if (rst.STATUS == 1){
                                            _distributeSuc.value = 0
                                            break
                                        }
                                        if (rst.STATUS==0){
                                            // delay suspends the coroutine rather than blocking
                                            // the main thread.
                                            delay(1_000)
                                        }
                                    }
                                }else{
                                    // An error code or parse failure is handed to MethodUtil
                                    // together with _distributeErr, and polling stops.
                                    MethodUtil.checkJsonParseErrOrNormalError(parseResultObj,_distributeErr)
                                    break
                                }
                            }else{
                                // A transport failure during polling stops the loop right away.
                                MethodUtil.handleResponseFail(result,_distributeErr)
                                break
                            }
                            // After 100 polls (about 100 seconds if every poll returns STATUS 0),
                            // the loop posts the failed status "-1" and ends; the distribute
                            // progress bar is then cleared.
                            if (count >= 100) {
                                _distributeErr.value = RequestErr(normalErrMessage = "-1")
                                break
                            }
                        }
                    }else{
                        _distributeErr.value = RequestErr(normalErrCode = parseHttpJsonObj.ERRORCODE)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    _distributeErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = e.message.toString())
                }
            }else{
                MethodUtil.handleResponseFail(result,_distributeErr)
            }
            Log.d(TAG, "prjDistributeConfig end")
            // Runs after every path, so the distribute bar is cleared on success, on failure, and
            // when the limit is reached.
            _distributeProgressBar.value = false
        }
    }
    companion object{
        /**
         * Tag for the Log.d calls in this view model.
         */
        const val TAG = "RoomCtrlConfig"
    }

}
