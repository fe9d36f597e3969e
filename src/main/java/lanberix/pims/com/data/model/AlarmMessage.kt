package lanberix.pims.com.data.model

/**
 * isRead defaults to false, so a new message starts unread.
 */
data class AlarmMessage(

    val id: Int,
    val title:String?,
    val content:String?,
    val isRead: Boolean=false
)
