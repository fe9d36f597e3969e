/*
 * Loads a project's telephone extensions, tracks which ones are checked, and deletes the chosen
 * ones. requestTelList fetches through the repository, parses the body with Gson into RoomTelEx
 * items and copies them into telExList. setItemCheck, setAllTelExCheck and getAllTelExChecked then
 * read and change that list. Each launched request raises the shared progress flag first, and
 * results and errors reach observers only through LiveData. deleteTelExs posts 0 on success, and
 * resetDeleteTelExSuccess puts it back to -1.
 */
package lanberix.pims.com.ui.newproject.config.business.telsys

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.RoomTelEx
import lanberix.pims.com.data.bean.TelExData
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil.checkJsonParseErrOrNormalError
import lanberix.pims.com.util.MethodUtil.handleResponseFail
import lanberix.pims.com.util.MethodUtil.parseJsonToNormalMessage2
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.util.Constant

class ConfigPrjTelViewModel : ViewModel() {
    val reponsitory = ProjectManagerRepository()

    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    /**
     * After a load, the published list holds these same TelExData objects. So setItemCheck changes
     * items the observer already has without posting a new value.
     */
    private var telExList: MutableList<TelExData> = arrayListOf()

    private val _requestTelListErr = MutableLiveData<RequestErr>()
    val requestTelListErr: LiveData<RequestErr> = _requestTelListErr

    private val _telListForObserver = MutableLiveData<List<TelExData>>()
    val telListForObserver: LiveData<List<TelExData>> = _telListForObserver

    //获取电话提供列表
    fun requestTelList(prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true
            val telListRequestResult = reponsitory.getPrjTelExList(prjId)
            // isSuc covers only the transport result. The body still carries its own ERRORCODE,
            // and only "0" counts as success.
            if (telListRequestResult.isSuc) {
                val resultJsonStr = telListRequestResult.responseResultStr
                val jsonParseResult = JsonParseResult<List<RoomTelEx>>()
                try {
                    // The TypeToken subclass keeps the generic List<RoomTelEx> argument, which
                    // Gson needs to build the nested result.
                    val type: Type = RoomTelExListToken().type
                    val obj: HttpJsonParseResultObj<List<RoomTelEx>> = Gson().fromJson(resultJsonStr, type)
                    if (obj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = obj.RESULT
                        jsonParseResult.jsonStr = resultJsonStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // "-9356" keeps the raw response as the parse error text
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.errCode = obj.ERRORCODE
                            jsonParseResult.errMsg = obj.MESSAGE
                        } else {
                            jsonParseResult.jsonParseException = resultJsonStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    // The exception message is joined with the raw body so that both reach the
                    // error handler.
                    jsonParseResult.jsonParseException = "${e.message}\n$resultJsonStr"
                }
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    // A null RESULT with ERRORCODE "0" leaves both telExList and the observed list
                    // unchanged.
                    jsonParseResult.result?.let {
                        telExList.clear()
                        val list = it.map {
                            // Every reload resets all checks to unchecked.
                            TelExData(
                                ID = it.ID,
                                NAME = it.NAME,
                                NUMBER = it.NUMBER,
                                GROUP_NAME = it.GROUP_NAME,
                                ROOM_NO = it.ROOM_NO,
                                isChecked = false
                            )
                        }.toMutableList()
                        telExList.addAll(list)
                        Log.d("TelSysConfigViewModel", "list size " + list)
                        _telListForObserver.value = list
                    }
                } else {
                    // A server error code or an unparseable body shows an empty list and posts the error.
                    telExList.clear()
                    _telListForObserver.value = arrayListOf()
                    checkJsonParseErrOrNormalError(jsonParseResult, _requestTelListErr)
                }

            } else {
                // A transport failure leaves telExList and the observed list as they were.
                handleResponseFail(telListRequestResult,
                    _requestTelListErr
                )
            }
            // Reached after every branch above, so the progress flag is lowered whether the load
            // succeeded or failed.
            _progressBar.value = false
        }
    }


    fun setItemCheck(id: Int, check: Boolean) {
        // An unknown id is ignored. If ids repeat, only the first match changes.
        telExList.find { it.ID == id }?.let {
            it.isChecked = check
        }
    }

    fun setAllTelExCheck(check: Boolean) {
        telExList.forEach {
            it.isChecked = check
        }

        // Fresh copies are published, so the observer gets a new list of new objects rather than
        // the ones changed above.
        telExList.map {
            TelExData(
                ID = it.ID,
                NAME = it.NAME,
                NUMBER = it.NUMBER,
                GROUP_NAME = it.GROUP_NAME,
                ROOM_NO = it.ROOM_NO,
                isChecked = check
            )
        }.toMutableList().let {
            Log.d(TAG, "setAllTelExCheck = " + check)
            _telListForObserver.value = it
        }
    }

    /**
     * Returns ids in list order. The result is empty when nothing is loaded or nothing is checked.
     */
    fun getAllTelExChecked(): List<Int> {
        return telExList.filter {
            it.isChecked
        }.map {
            it.ID
        }
    }


    /**
     * -1 means there is no pending success. deleteTelExs sets it to 0 when the server reports
     * success.
     */
    private val _deleteTelExSuccess = MutableLiveData<Int>(-1)
    val deleteTelExSuccess: LiveData<Int> = _deleteTelExSuccess

    private val _deleteTelExErr = MutableLiveData<RequestErr>()
    val deleteTelExErr: LiveData<RequestErr> = _deleteTelExErr

    fun deleteTelExs(list: List<Int>) {
        viewModelScope.launch {
            _progressBar.value = true
            val requestResult = reponsitory.deleteTelEx(list)
            // Hidden before parsing. A request that is not isSuc posts the error.
            _progressBar.value = false
            if (requestResult.isSuc) {
                val requestResultStr = requestResult.responseResultStr
                // The three callbacks handle, in order, success, a server error message, and a
                // parse failure with its detail.
                parseJsonToNormalMessage2(requestResultStr,
                    {
                        _deleteTelExSuccess.value = 0
                    },
                    {
                        _deleteTelExErr.value = RequestErr(normalErrMessage = it)
                    },
                    {
                        _deleteTelExErr.value = RequestErr(
                            exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                            exceptionDataErrDetail = it
                        )
                    })
            } else {
                handleResponseFail(requestResult, _deleteTelExErr)
            }
        }
    }

    /**
     * Call this after handling a deletion, so an observer that registers later does not receive
     * the old 0 again.
     */
    fun resetDeleteTelExSuccess(){
        _deleteTelExSuccess.value = -1
    }

    companion object{
        const val TAG = "ConfigPrjTelViewModel"
    }
}
