/*
 * Backs a screen that adds a telex entry to a project and loads the project's room list. Each
 * public request runs in viewModelScope, raises the shared progress flag, calls a repository and
 * lowers the flag once the call returns. Results reach the UI through LiveData pairs: the private
 * mutable field is written here and the public read-only getter is observed. When no rooms can be
 * shown, the result is posted on the default EventBus instead of through LiveData.
 */
package lanberix.pims.com.ui.createtelex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.RoomRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.Room
import lanberix.pims.com.data.bean.RoomData
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class CreateTelExViewModel : ViewModel() {

    companion object{
        const val TAG = "CreateTelExViewModel"
    }

    private val repository = ProjectManagerRepository()

    private val roomRepository = RoomRepository()

    private val _progressBar = MutableLiveData<Boolean>(false)

    private val _roomDataListForObserver = MutableLiveData<List<RoomData>>()

    val roomDataListForObserver: LiveData<List<RoomData>>
        get() = _roomDataListForObserver

    /**
     * Holds the same list last published to roomDataListForObserver, so callers can read it
     * without observing; it stays empty until a non-empty load succeeds.
     */
    var roomDataList: List<RoomData> = mutableListOf()

    private val _addTelExToPrjErr = MutableLiveData<RequestErr>()   //add telex to prj err

    val addTelExToPrjErr: LiveData<RequestErr>
        get() = _addTelExToPrjErr

    /**
     * -1 means no successful add yet and 0 means the server accepted it; the value is never reset
     * to -1.
     */
    private val _addTelExToPrjSuc = MutableLiveData<Int>(-1)

    val addTelExToPrjSuc : LiveData<Int>
        get() = _addTelExToPrjSuc






    /**
     * The parse helper picks one of three callbacks: success writes 0 to addTelExToPrjSuc, a
     * server-side error stores its message, and a JSON failure stores the jsonParseErr type with
     * its detail.
     */
    fun addTelExToPrj(
        prjId: Long,
        telExName: String,
        telExNumber: String,
        pwd: String,
        telExGroupName: String,
        roomNumber: String,
    ){
        //开始发送网络请求，显示请求动画
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so LiveData.value can be set directly
            // here without postValue.
            _progressBar.value = true
            //开始发送网络请求，显示请求动画
            var updateResult = repository.addTelExToPrj(prjId, telExName, telExNumber, pwd, telExGroupName, roomNumber)
            if(updateResult.isSuc){
                MethodUtil.parseJsonToNormalMessage2(updateResult.responseResultStr,
                    {
                        //解析正常
                        _addTelExToPrjSuc.value = 0
                    },
                    {
                        //服务器返回错误
                        _addTelExToPrjErr.value = RequestErr(normalErrMessage = it)

                    },
                    {
                        //JSon解析异常
                        _addTelExToPrjErr.value = RequestErr(
                            exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                            exceptionDataErrDetail = it
                        )

                    }
                )

            }else{
                //服务器请求失败，或者网络错误
                MethodUtil.handleResponseFail(updateResult, _addTelExToPrjErr)
            }
            //服务器处理完请求后隐藏进度条
            _progressBar.value = false

        }
    }



    /**
     * Both request methods share this one flag, true from the start of a request until its
     * repository call and parsing finish.
     */
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar


    /**
     * On a failed request only the progress flag changes: neither room LiveData nor the EventBus
     * is touched.
     */
    fun requestAllRoomList(prjId: Long){
        //开始发送网络请求，显示请求动画
        viewModelScope.launch {
            _progressBar.value = true
            //开始发送网络请求，显示请求动画
            var request = roomRepository.requestRoomList(prjId)
            if(request.isSuc){
                //得到请求到的roomlist的json字符串
                val roomListJsonStr = request.responseResultStr
                //将请求到的字符串进行解析
                JsonParseResult<List<Room>>().also {parseResult ->
                    try{
                        val gson = Gson()
                        // The TypeToken keeps the generic List<Room> type, which Gson needs to
                        // build Room objects instead of untyped maps.
                        val listType = object : TypeToken<HttpJsonParseResultObj<List<Room>>?>() {}.type
                        gson.fromJson<HttpJsonParseResultObj<List<Room>>>(roomListJsonStr, listType).let {resultObj ->
                            if(resultObj.ERRORCODE == "0"){
                                parseResult.isJsonResultObjGetSuc = true
                                parseResult.result = resultObj.RESULT
                                parseResult.jsonStr = roomListJsonStr
                            }else{
                                parseResult.isJsonResultObjGetSuc = false
                                // When ERRORCODE equals Constant.DEFAUL_ERRORCODE, the raw
                                // response text is stored as the parse error instead of a code and
                                // message.
                                if(resultObj.ERRORCODE == Constant.DEFAUL_ERRORCODE) {
                                    parseResult.jsonParseException = roomListJsonStr
                                }else{
                                    parseResult.errCode = resultObj.ERRORCODE
                                    parseResult.errMsg = resultObj.MESSAGE
                                }
                            }
                        }


                    }catch(e: Exception){
                        e.printStackTrace()
                        parseResult.isJsonResultObjGetSuc = false
                        // The exception message and the raw JSON are joined by a newline so both
                        // show up in the stored detail.
                        parseResult.jsonParseException = "${e.message}\n${roomListJsonStr}"
                    }

                }.also {
                    // Every non-success outcome, whether a server error code, a malformed body or
                    // a null result, ends in the same no-room event.
                    if(it.isJsonResultObjGetSuc){

                        it.result?.let {resultObj ->  //resultObj will be a List<Room>
                            val tempList = mutableListOf<RoomData>()
                            for(item in resultObj){
                                // Only ID, ROOM_NO and GROUP_NAME are copied, and every room
                                // starts with the last flag set to false.
                                val roomData = RoomData(item.ID, item.ROOM_NO, item.GROUP_NAME, false)
                                tempList.add(roomData)
                            }

                            //在kotlin中，要将List<xxx>转化为MutableList<xxx> 使用tempList.toMutableList方法
                            val mutableList =  tempList.toMutableList()
                            // An empty result list leaves both room fields unchanged and raises
                            // the no-room event instead.
                            if(!mutableList.isNullOrEmpty()){
                                _roomDataListForObserver.value = mutableList
                                roomDataList = mutableList
                            }
                            else{
                                showPrjNoRoomAdded()

                            }
                        }?:run{
                            showPrjNoRoomAdded()

                        }

                    }else{
                        showPrjNoRoomAdded()

                    }

                }




            }
            //服务器处理完请求后隐藏进度条
            _progressBar.value = false

        }
    }

    /**
     * Subscribers must match the exact "PRJ_NO_ROOM_ADDED" string in the carrier's event field to
     * react to a project that has no rooms.
     */
    private fun showPrjNoRoomAdded(){
        val prjErr = "PRJ_NO_ROOM_ADDED"
        val createTelExEventBusCarrier = CreateTelExEventBusCarrier()
        createTelExEventBusCarrier.event = prjErr
        EventBus.getDefault().post(createTelExEventBusCarrier)
    }


}
