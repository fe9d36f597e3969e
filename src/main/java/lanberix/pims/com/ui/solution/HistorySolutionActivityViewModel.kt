/*
 * Backs the history-solution screen. It exposes a Pager that loads scheme pages through
 * HistorySolutionPagingSouce, and it runs delete and rename requests against ToolsRepository in
 * viewModelScope. Each request raises the progress flag and, when the request succeeds, hands the
 * response to MethodUtil.parseJsonToNormalMessage, whose callbacks post to an error or a success
 * LiveData. The flag is lowered afterwards. intToIndustry turns an industry code into a localized
 * label for display.
 */
package lanberix.pims.com.ui.solution

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig

import kotlinx.coroutines.launch

import lanberix.pims.com.R
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.scheme
import lanberix.pims.com.ui.main.tools.ToolsRepository
import lanberix.pims.com.util.MethodUtil

class HistorySolutionActivityViewModel : ViewModel() {
    /**
     * One repository instance serves both the delete and rename calls below and every paging
     * source the Pager factory creates.
     */
    private val repository = ToolsRepository()

    private val _progressBar = MutableLiveData(false)
    private val _deleteSolutionRequestErr = MutableLiveData<RequestErr>()
    /**
     * Starts at -1 and is set to 0 on success. setValue notifies observers even when the value is
     * already 0, so a second successful delete is still delivered.
     */
    private val _deleteSolutionSuccess = MutableLiveData(-1)
    /**
     * Same -1 start and 0-on-success scheme as the delete flag, but fed only by ReNameSolution.
     */
    private val _renameSolutionSuccess = MutableLiveData(-1)

    //是否显示进度条
    val isShowProgressBar: LiveData<Boolean> get() = _progressBar

    //请求失败
    val deleteSolutionRequestErr: LiveData<RequestErr> get() = _deleteSolutionRequestErr

    //删除成功
    val deleteSolutionSuccess: LiveData<Int> get() = _deleteSolutionSuccess

    //重命名成功
    val renameSolutionSuccess: LiveData<Int> get() = _renameSolutionSuccess


    //    方案分页
    val historySolutionPager: Pager<Int, scheme> = Pager(
        PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ),
        pagingSourceFactory = { HistorySolutionPagingSouce(repository) },
        initialKey = 1
    )

    /**
     * 删除方案
     */
    fun deleteSolution(prjId: Int) {
        // viewModelScope runs on the main dispatcher, so LiveData is set directly through value;
        // the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _progressBar.value = true
            val result = repository.requestDeleteSolution(prjId)
            // Only a successful request is parsed. Otherwise nothing is posted to the error or
            // success LiveData, and only the progress flag is reset below.
            if (result.isSuc) {
                MethodUtil.parseJsonToNormalMessage(result.responseResultStr, {
                    //code ！=0
                    _deleteSolutionRequestErr.value = RequestErr(normalErrMessage = it)
                }, {
                    // The middle callback handles a normal response.
                    _deleteSolutionSuccess.value = 0
                }, {
                    //json解析异常
                    _deleteSolutionRequestErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                })
            }
            // Runs after the parse callbacks, whichever branch they took, so the progress bar is
            // hidden in every case that reaches here.
            _progressBar.value = false
        }
    }

    /**
     * 重命名
     */
    fun ReNameSolution(solutionId: Int, reName: String) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = repository.requestReNameSolution(solutionId, reName)
            if (result.isSuc) {
                // Parse failures and nonzero codes go to the same error LiveData that delete uses;
                // only success goes to renameSolutionSuccess.
                MethodUtil.parseJsonToNormalMessage(result.responseResultStr, {
                    //code ！=0
                    _deleteSolutionRequestErr.value = RequestErr(normalErrMessage = it)
                }, {
                    _renameSolutionSuccess.value = 0
                }, {
                    //json解析异常
                    _deleteSolutionRequestErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                })
            }
            _progressBar.value = false
        }
    }

    /**
     * 行业
     */
    fun intToIndustry(integer: Int?, context: Context): String {
        // Every result has the form "<industry label>: <value>". Any code not listed below,
        // including null, keeps the no_data default. For example, 3 yields the industry label, a
        // colon and the medical_treatment string, while 6 falls back to no_data.
        val industry = context.getString(R.string.industry)
        var res: String = "$industry: ${context.getString(R.string.no_data)}"
        when (integer) {
            1 -> {
                res = "$industry: ${context.getString(R.string.hotel)}"
            }
            2 -> {
                res = "$industry: ${context.getString(R.string.education)}"
            }
            3 -> {
                res = "$industry: ${context.getString(R.string.medical_treatment)}"
            }
            4 -> {
                res = "$industry: ${context.getString(R.string.judicial)}"
            }
            5 -> {
                res = "$industry: ${context.getString(R.string.massage)}"
            }
            99 -> {
                res = "$industry: ${context.getString(R.string.other)}"
            }
        }
        return res
    }
}
