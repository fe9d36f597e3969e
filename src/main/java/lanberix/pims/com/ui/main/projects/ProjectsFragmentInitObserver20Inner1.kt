/*
 * Maps the project list's combined Paging load states onto the fragment's views: the loading
 * spinner, the list, an error tip, an empty-list tip and a create-project button. The refresh
 * state drives the spinner. On any error the list is hidden, and a refresh error is split into
 * request errors, handled by which RequestErr field is set, and empty-list errors. With no error,
 * the list is shown and every tip, the spinner and the button are hidden.
 */
package lanberix.pims.com.ui.main.projects

import android.util.Log
import android.view.View

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import lanberix.pims.com.R
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

suspend fun projectsFragmentInitObserver20Inner1(fragment: ProjectsFragment, loadStates: CombinedLoadStates) {
    when  {
        // Only a refresh that is loading shows the spinner; while an append or prepend loads, it
        // is set to GONE.
        loadStates.refresh is LoadState.Loading -> {
            fragment.binding.loading.visibility = View.VISIBLE
        }
        else -> {
            fragment.binding.loading.visibility = View.GONE
        }
    }
    // hasError is true for a failure in any load type; if only an append or prepend failed, the
    // list is hidden but no tip is shown.
    if(loadStates.hasError){
        fragment. binding.projects.visibility = View.INVISIBLE
        if(loadStates.refresh is LoadState.Error){
            val errState = (loadStates.refresh as LoadState.Error)
            if(errState.error is RequestErrException){
                fragment.binding.errTip.visibility = View.VISIBLE
                fragment.binding.projectsEmptyListTip.visibility = View.INVISIBLE
                val requestError = (errState.error as RequestErrException).requestError
                // Fields are checked in order, so a non-null authenticationValid restarts the app
                // and the other fields are ignored; if all three are null, only the error tip is
                // shown, with its text unchanged.
                if(requestError.authenticationValid != null){
                    MethodUtil.restartApp(fragment.context!!)
                }
                else if(requestError.exceptionDataErrType != null){
                    MethodUtil.handleExceptionError(fragment.context!!, fragment.binding.errTip, fragment.getString(R.string.data_get_failed_pls_exit), requestError.exceptionDataErrType, requestError.exceptionDataErrDetail)
                }
                else if(requestError.normalErrMessage != null){
                    fragment.binding.errTip.visibility = View.VISIBLE
                    fragment.binding.errTip.text = fragment. getString(R.string.data_get_failed_pls_exit) + "\n" + fragment. getString(
                        R.string.failed_reason) + "\n" + requestError.normalErrMessage
                }

            }
            else if(errState.error is ListIsEmptyErrException){
                Log.d("ProjectsFragment", "项目列表为空")
                fragment.binding.projectsEmptyListTip.visibility = View.VISIBLE
                // The create button is shown only when no project filter is set, so an empty
                // filtered result offers no create action.
                if( fragment. viewModel.prjFilter == null) fragment.binding.createPrjBtn.visibility = View.VISIBLE
                else  fragment.binding.createPrjBtn.visibility = View.INVISIBLE
                fragment. binding.loading.visibility = View.INVISIBLE
                fragment. binding.errTip.visibility = View.INVISIBLE
            }
        }
    }
    else{
        Log.d("ProjectsFragment", "列表加载没有错误隐藏错误提示界面")
        fragment. binding.projects.visibility = View.VISIBLE
        fragment. binding.projectsEmptyListTip.visibility = View.INVISIBLE
        fragment. binding.loading.visibility = View.INVISIBLE
        fragment. binding.errTip.visibility = View.INVISIBLE
        fragment. binding.createPrjBtn.visibility = View.INVISIBLE
    }
}
