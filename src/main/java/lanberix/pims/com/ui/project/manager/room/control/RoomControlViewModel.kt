/*
 * Loads a project's room list through RoomRepository and publishes the outcome through LiveData.
 * The response body is parsed with Gson into a wrapper, and its ERRORCODE picks the branch. Code
 * "0" posts the list, code "-1" posts an empty list, and any other outcome goes to
 * requestRoomListErr through MethodUtil. The progress flag is raised while each request runs.
 */
package lanberix.pims.com.ui.project.manager.room.control

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.RoomRepository
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.Room
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class RoomControlViewModel : ViewModel() {

    companion object{
        const val TAG = "RoomControl"
    }

    private val projectManagerRepository = ProjectManagerRepository()

    private val roomRepository = RoomRepository()

    /**
     * Starts false. requestRoomList sets it true before the repository call and false once the
     * outcome is handled, so observers see one true/false pair per request.
     */
    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar : LiveData<Boolean> = _progressBar


     //房间列表请求错误
     private val _requestRoomListErr = MutableLiveData<RequestErr>()
     val requestRoomListErr : LiveData<RequestErr> = _requestRoomListErr

     //房间列表请求成功
     private val _roomList = MutableLiveData<List<Room>>()
     val roomList : LiveData<List<Room>> = _roomList





     //请求房间列表
     fun requestRoomList(prjId: Long) {

         // viewModelScope runs on the main thread, so the LiveData values are set directly. The
         // coroutine is cancelled if the ViewModel is cleared mid-request.
         viewModelScope.launch {
             _progressBar.value = true
             val roomListRes = roomRepository.requestRoomList(prjId)
             if (roomListRes.isSuc) {
                 // Collects the parse outcome so that one branch below can decide what to publish.
                 val result = JsonParseResult<List<Room>>()
                 val jsonStr = roomListRes.responseResultStr
                 try {
                     val gson = Gson()
                     val json: HttpJsonParseResultObj<List<Room>> =
                         gson.fromJson(jsonStr, RoomListTypeToken().type)
                     // Only "0" counts as success; the parsed RESULT and the raw body are kept.
                     if (json.ERRORCODE == "0") {
                         result.isJsonResultObjGetSuc = true
                         result.result = json.RESULT
                         result.jsonStr = jsonStr
                     } else {
                         result.isJsonResultObjGetSuc = false
                         // When ERRORCODE equals Constant.DEFAUL_ERRORCODE, errCode stays unset
                         // and the raw body goes into jsonParseException. The result reaches
                         // checkJsonParseErrOrNormalError in that form.
                         if (json.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                             result.errCode = json.ERRORCODE
                             result.errMsg = json.MESSAGE
                         }
                         else{
                             result.jsonParseException = jsonStr
                         }
                     }
                 } catch (e: Exception) {
                     e.printStackTrace()
                     result.isJsonResultObjGetSuc = false
                     // Joins the exception message and the raw body, so the error keeps both the
                     // cause and the text that failed.
                     result.jsonParseException = e.message + "\n" + jsonStr
                 }

                 //json解析成功
                 if (result.isJsonResultObjGetSuc) {
                     // A success with a null RESULT leaves roomList untouched, so observers get no
                     // update for it.
                     result.result?.let {
                         _roomList.value = it
                     }
                 } else {

                     //里面没有数据
                     //房间列表请求到的结果是-1错误码时，是没有房间
                     if (result.errCode == "-1") {
                         // Observers of roomList receive an empty list instead of an error for
                         // this code.
                         _roomList.value = listOf()
                     } else {
                         MethodUtil.checkJsonParseErrOrNormalError(result, _requestRoomListErr)
                     }

                 }
             } else {
                 //网络请求地层出错
                 MethodUtil.handleResponseFail(roomListRes, _requestRoomListErr)
             }
             _progressBar.value = false

         }


     }


}
