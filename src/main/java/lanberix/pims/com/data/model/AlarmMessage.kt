package lanberix.pims.com.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isRead defaults to false, so a new message starts unread. The id is stored in column
 * nAlarmMsgId; msgType and happenTime are the columns AlarmMessageDao sorts by.
 */
@Entity(tableName = "alarm_message")
data class AlarmMessage(

    @PrimaryKey @ColumnInfo(name = "nAlarmMsgId") val id: Int,
    val title:String?,
    val content:String?,
    val isRead: Boolean=false,
    val msgType: Int = 0,
    val happenTime: Long = 0
)
