/*
 * Creates a new StartPageViewModel around the shared repository for StartPageViewModel or any of
 * its supertypes, and throws IllegalArgumentException for any other requested class.
 */
package lanberix.pims.com

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory for [StartPageViewModel].
 */
class StartPageViewModelFactory(private val userPreferencesRepository: UserPreferencesRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StartPageViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StartPageViewModel(userPreferencesRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
