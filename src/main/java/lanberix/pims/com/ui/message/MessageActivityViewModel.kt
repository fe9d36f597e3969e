/*
 * Serves the message screen its stored alarm and review messages through a MessageRepository built
 * around the application's database. The companion Factory builds the view model from the
 * Application in the creation extras. The alarm list comes as a DAO Flow, counts run on the IO
 * dispatcher, and inserts go straight to the DAOs.
 */
package lanberix.pims.com.ui.message

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.MessageRepository
import lanberix.pims.com.data.model.AlarmMessage
import lanberix.pims.com.data.model.ReviewMessage

class MessageActivityViewModel(private val messageRepository: MessageRepository) : ViewModel() {


    /**
     * The custom getter asks the DAO for a new Flow on every read instead of holding one.
     */
    val allAlarmMsg: Flow<List<AlarmMessage>>
        get() = messageRepository.alarmMessagesDao.loadAllAlarmMessage()

    companion object {
        const val TAG = "MessageViewModel"

        val Factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Get the Application object from extras
                val application = checkNotNull(extras[APPLICATION_KEY])

                // The cast throws ClassCastException unless the Application is a MyApplication;
                // each created view model gets its own MessageRepository.
                val messageRepository = (application as MyApplication).database
                return MessageActivityViewModel(MessageRepository(messageRepository)) as T
            }
        }
    }

    suspend fun doSomethingUsefulOne(): Int {
        Log.d(TAG, "doSomethingUsefulOne")
        delay(1000) // pretend we are doing something useful here
        return 13
    }

    suspend fun doSomethingUsefulTwo(a: Int): Int {
        Log.d(TAG, "doSomethingUsefulTwo")
        delay(1000) // pretend we are doing something useful here, too
        // With the 13 from doSomethingUsefulOne, this returns 42.
        return a + 29
    }

    fun insertAlarmMessage(alarmMessage: AlarmMessage) {
        messageRepository.alarmMessagesDao.insertAlarmMessage(alarmMessage)
    }

    suspend fun suspendingGetImage(id: String) = withContext(Dispatchers.IO) {
    }

    /**
     * withContext suspends the caller while the DAO count query runs on the IO dispatcher.
     */
    suspend fun getAlarmMsgCount(): Int =
        withContext(Dispatchers.IO) { messageRepository.alarmMessagesDao.getAlarmMessageCount() }

    suspend fun getReviewMsgCount(): Int =
        withContext(Dispatchers.IO) { messageRepository.reviewMessagesDao.getReviewMessageCount() }



    suspend fun insertReviewMessage(reviewMessage: ReviewMessage) {
        messageRepository.reviewMessagesDao.insertReviewMessage(reviewMessage)
    }

}
