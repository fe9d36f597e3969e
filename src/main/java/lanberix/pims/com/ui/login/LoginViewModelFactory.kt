package lanberix.pims.com.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.data.LoginDataSource
import lanberix.pims.com.data.LoginRepository

/**
 * The factory for [LoginViewModel]; it builds the view model with a new [LoginRepository].
 */
class LoginViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(LoginRepository(LoginDataSource())) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
