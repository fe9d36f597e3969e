/*
 * Drives a door-plate reboot request from the UI. rebootDoorPlate launches the repository call in
 * viewModelScope and raises the progress flag around it. It then routes the parsed outcome to
 * rebootSuc on success or to rebootErr on failure, where observers pick it up.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.util.MethodUtil

class DoorPlateDetailViewModel : ViewModel() {

    private val projectManagerRepository = ProjectManagerRepository()

    //请求进度条显示
    private val _progressDialogIsShow = MutableLiveData(false)
    val progressDialogIsShow: LiveData<Boolean> = _progressDialogIsShow

    //重启智能门牌返回结果 请求成功
    private val _rebootSuc = MutableLiveData(-1)
    val rebootSuc: LiveData<Int> = _rebootSuc

    //重启智能门牌返回结果 请求报错
    private val _rebootErr = MutableLiveData<RequestErr>()
    val rebootErr: LiveData<RequestErr> = _rebootErr


    /**
     * 重启智慧门牌
     */
    fun rebootDoorPlate(serverDevSn: String?, id: Int) {
        // A null or empty serial returns before the progress flag changes, which is what keeps the
        // !! below from throwing.
        if (TextUtils.isEmpty(serverDevSn)) return

        viewModelScope.launch {
            _progressDialogIsShow.value = true
            val result = projectManagerRepository.rebootDoorPlate(serverDevSn!!, id)
            // isSuc is nullable, and null takes the failure branch just as false does.
            if (result.isSuc == true) {
                MethodUtil.parseJsonToNormalMessage2(result.responseResultStr,
                        { _rebootSuc.value = 0 }, { _rebootErr.value = RequestErr(normalErrMessage = it) },
                        { _rebootErr.value = RequestErr(exceptionDataErrDetail = it, exceptionDataErrType = ExceptionDataErrType.jsonParseErr) })
            } else {
                MethodUtil.handleResponseFail(result, _rebootErr)
            }

            // Runs after both branches, so the dialog hides whether the reboot succeeded or
            // failed.
            _progressDialogIsShow.value = false
        }
    }

}
