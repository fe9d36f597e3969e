/*
 * Gives Room access to locally stored alarm messages. The list query returns a Flow that emits
 * again whenever the table changes, sorted by msgType ascending and then by newest happenTime
 * first within each type.
 */
package lanberix.pims.com.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import lanberix.pims.com.data.model.AlarmMessage

@Dao
interface AlarmMessageDao {
    @Insert
    fun insertAlarmMessage(vararg alarmMessages: AlarmMessage)

    @Update
    fun updateAlarmMessage(vararg alarmMessages: AlarmMessage) : Int

    @Delete
    fun deleteAlarmMessage(vararg alarmMessages: AlarmMessage) : Int

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM alarm_message WHERE nAlarmMsgId = :id")
    fun loadAlarmMessageById(id: Int): AlarmMessage?

    @Query("SELECT * FROM alarm_message ORDER BY msgType, happenTime DESC")
    fun loadAllAlarmMessage(): Flow<List<AlarmMessage>>

    @Query("SELECT COUNT(*) FROM alarm_message")
    fun getAlarmMessageCount(): Int;
}
