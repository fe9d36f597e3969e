/*
 * Keeps one Room database per process, stored as app_database, that holds AlarmMessage and
 * ReviewMessage rows and hands out their DAOs; callers reach it through getDatabase.
 */
package lanberix.pims.com.data.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import lanberix.pims.com.data.AlarmMessageDao
import lanberix.pims.com.data.ReviewMessageDao

@Database(entities = [AlarmMessage::class, ReviewMessage::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun alarmMessagesDao(): AlarmMessageDao

    abstract fun reviewMessagesDao(): ReviewMessageDao

    companion object {
        private var INSTANCE: AppDatabase? = null

        /**
         * The lock means that two threads making the first call at once still build only one
         * instance, and every later call returns the cached one.
         */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                ).build()
            }

            return INSTANCE!!
        }
    }
}
