package lanberix.pims.com.data.model

/**
 * Title and content may be null, so readers must handle absent text.
 */
data class ReviewMessage(
        val id: Int,
        val title:String?,
        val content:String?
)
