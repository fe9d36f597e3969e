/*
 * Backs a screen for adding a device to a project by hand, loading project detail, the project's
 * rooms and device models of a given type, and sending the add request. Each public request
 * launches a coroutine in viewModelScope, sets the shared progress flag, calls a repository, runs
 * the response string through parseJson, and pushes the outcome to LiveData. Project detail and
 * add-device failures go to their own RequestErr LiveData through MethodUtil. Room-list problems
 * are instead posted as an EventBus event, and device-model failures only hide the progress bar.
 */
package lanberix.pims.com.ui.project.manager.add.device

import android.util.Log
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
import lanberix.pims.com.data.bean.AddDevToPrjPostObj
import lanberix.pims.com.data.bean.DeviceModel
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.ProjectDetailResult
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.Room
import lanberix.pims.com.data.bean.RoomData
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import java.lang.reflect.Type
import lanberix.pims.com.util.Constant

class AddDeviceManualViewModel : ViewModel() {
    companion object {
        /**
         * Log tag used when the device-model response is logged.
         */
        const val TAG = "AddDeviceViewModel"
    }

    val projectManagerRepository = ProjectManagerRepository()
    private val roomRepository = RoomRepository()

    //all in one phase progress bar
    private val _progressBar = MutableLiveData<Boolean>(false)
    /**
     * Kept private so observers reach the flag only through isShowProgressBar, and only this class
     * can change it.
     */
    private val progressBar: LiveData<Boolean> get() = _progressBar
    fun isShowProgressBar(): LiveData<Boolean> {
        return progressBar
    }

    //解析服务器返回的json，ERRORCODE为"0"表示成功，"-9356"按json解析异常处理
    private inline fun <reified T> parseJson(responseResultStr: String?): JsonParseResult<T> {
        val jsonParseResult = JsonParseResult<T>()
        try {
            val type: Type = object : TypeToken<HttpJsonParseResultObj<T>>() {}.type
            val obj: HttpJsonParseResultObj<T> = Gson().fromJson(responseResultStr, type)
            if (obj.ERRORCODE == "0") {
                jsonParseResult.isJsonResultObjGetSuc = true
                jsonParseResult.result = obj.RESULT
                jsonParseResult.jsonStr = responseResultStr
            } else {
                jsonParseResult.isJsonResultObjGetSuc = false
                // Any failing code other than this constant is a normal server error carrying code
                // and message; the constant instead stores the raw response as a parse problem.
                if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                    jsonParseResult.errCode = obj.ERRORCODE
                    jsonParseResult.errMsg = obj.MESSAGE
                } else {
                    jsonParseResult.jsonParseException = responseResultStr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            jsonParseResult.isJsonResultObjGetSuc = false
            // Both the exception text and the raw response are kept, separated by a newline.
            jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
        }
        return jsonParseResult
    }

    //获取项目详情
    private val _requestPrjDetailErr = MutableLiveData<RequestErr>()
    val requestPrjDetailErr: LiveData<RequestErr> get() = _requestPrjDetailErr

    private val _prjDetail = MutableLiveData<ProjectDetailResult>()
    val prjDetail: LiveData<ProjectDetailResult> = _prjDetail
    fun requestPrjDetail(prjId: Long) {
        viewModelScope.launch {
            //显示等待视图
            _progressBar.value = true

            // The repository call suspends, so the progress flag set above stays true until this
            // request ends.
            val result = projectManagerRepository.requestPrjDetail(prjId)

            if (result.isSuc) {
                val jsonParseResult = parseJson<ProjectDetailResult>(result.responseResultStr)
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    // RESULT may be absent even with ERRORCODE "0"; no value is posted then.
                    (jsonParseResult.result as ProjectDetailResult?)?.let {
                        _prjDetail.value = it
                    }
                } else {
                    // Invoked both when Gson threw and when ERRORCODE was not "0"; MethodUtil
                    // picks the error from the fields parseJson filled.
                    MethodUtil.checkJsonParseErrOrNormalError(jsonParseResult, _requestPrjDetailErr)
                }

            } else {
                MethodUtil.handleResponseFail(result, _requestPrjDetailErr)
            }

            //隐藏等待视图
            _progressBar.value = false
        }
    }

    //显示房间列表
    private val _roomDataListForObserver = MutableLiveData<List<RoomData>>()
    val roomDataListForObserver: LiveData<List<RoomData>> get() = _roomDataListForObserver
    /**
     * Plain copy of the last non-empty room list, readable without observing.
     */
    var roomDataList: List<RoomData> = mutableListOf()

    fun requestAllRoomList(prjId: Long) {
        viewModelScope.launch {
            //显示等待视图
            _progressBar.value = true

            val result = roomRepository.requestRoomList(prjId)

            if (result.isSuc) {
                val jsonParseResult = parseJson<List<Room>>(result.responseResultStr)
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    val rooms = jsonParseResult.result
                    // Null, empty and non-"0" results all post the same EventBus event; a failed
                    // network result posts nothing and sets no error.
                    if (rooms == null) {
                        EventBus.getDefault().post(EventBusCarrier().apply {
                            event = "PRJ_NO_ROOM_ADDED"
                        })
                    } else {
                        val roomDataTmpList: MutableList<RoomData> = mutableListOf()
                        rooms.forEach {
                            // Each RoomData starts with false as its last argument.
                            roomDataTmpList.add(
                                RoomData(
                                    it.ID,
                                    it.ROOM_NO,
                                    it.GROUP_NAME,
                                    false
                                )
                            )
                        }
                        // One list instance is given to both the LiveData and roomDataList, so
                        // they share the same object.
                        roomDataTmpList.toMutableList().let { toMutableList ->
                            if (toMutableList.isNotEmpty()) {
                                _roomDataListForObserver.value = toMutableList
                                roomDataList = toMutableList
                            } else {
                                EventBus.getDefault().post(EventBusCarrier().apply {
                                    event = "PRJ_NO_ROOM_ADDED"
                                })
                            }
                        }
                    }
                } else {
                    EventBus.getDefault().post(EventBusCarrier().apply {
                        event = "PRJ_NO_ROOM_ADDED"
                    })
                }
            }

            //隐藏等待视图
            _progressBar.value = false
        }
    }

    //添加设备至项目
    private val _addDevRequestErr = MutableLiveData<RequestErr>()
    val addDevRequestErr: LiveData<RequestErr> get() = _addDevRequestErr
    /**
     * Starts at -1, so observers can tell no add response has arrived yet.
     */
    private val _addDevSuc = MutableLiveData<Int>(-1)
    val addDevSuc: LiveData<Int> get() = _addDevSuc
    fun addDevToPrj(param: AddDevToPrjPostObj) {
        viewModelScope.launch {
            //显示等待视图
            _progressBar.value = true

            val result = projectManagerRepository.addDevToPrj(param)
            if (result.isSuc) {
                val jsonParseResult = parseJson<Int>(result.responseResultStr)

                if (jsonParseResult.isJsonResultObjGetSuc) {
                    // A successful reply passes RESULT through, so RESULT 5 gives 5; a missing
                    // RESULT gives 0.
                    jsonParseResult.result?.let {
                        _addDevSuc.value = it
                    } ?: kotlin.run {
                        _addDevSuc.value = 0
                    }
                } else {
                    // Either a parse exception or a server error code is routed to
                    // _addDevRequestErr.
                    MethodUtil.checkJsonParseErrOrNormalError(jsonParseResult, _addDevRequestErr)
                }

            } else {
                MethodUtil.handleResponseFail(result, _addDevRequestErr)
            }

            //隐藏等待视图
            _progressBar.value = false
        }
    }

    //获取设备型号
    private val _devModelList = MutableLiveData<List<DeviceModel>>()
    val deviceModel: LiveData<List<DeviceModel>> get() = _devModelList
    /**
     * Holds the same value last posted to deviceModel, for synchronous reads.
     */
    var curDeviceModelList: List<DeviceModel>? = null
    fun getDevModelList(type: String) {
        viewModelScope.launch {
            //显示等待视图
            _progressBar.value = true

            val result = projectManagerRepository.getDevModelListByType(type)

            // Logs the raw response, which may be null when the request failed.
            Log.d(TAG, "获取设备型号列表 json" + result.responseResultStr)

            if (result.isSuc) {
                val jsonParseResult = parseJson<List<DeviceModel>>(result.responseResultStr)

                if (jsonParseResult.isJsonResultObjGetSuc) {
                    // A null RESULT is posted as-is, so observers may receive null; parse errors
                    // and request failures leave both fields unchanged.
                    _devModelList.value = jsonParseResult.result
                    curDeviceModelList = jsonParseResult.result
                }
            }
            //隐藏等待视图
            _progressBar.value = false
        }
    }
}
