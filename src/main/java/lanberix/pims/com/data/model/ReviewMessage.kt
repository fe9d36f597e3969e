/*
 * Room entity for one review_message table row, keyed by id; title and content may be null.
 */
package lanberix.pims.com.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "review_message")
data class ReviewMessage(
        @PrimaryKey val id: Int,
        val title:String?,
        val content:String?
)
