package lanberix.pims.com.data.bean

/**
 * The class and its only property share one name, like DOORPLATE_IDS.
 */
data class ROOM_IDS(
    val ROOM_IDS: List<Int>
)
