/*
 * Exposes the alarm and review message DAOs taken from one AppDatabase.
 */
package lanberix.pims.com.data

import lanberix.pims.com.data.model.AppDatabase

class MessageRepository(database: AppDatabase) {
    val alarmMessagesDao = database.alarmMessagesDao()
    val reviewMessagesDao = database.reviewMessagesDao()

}
