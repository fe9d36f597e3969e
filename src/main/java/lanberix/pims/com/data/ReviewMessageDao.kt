/*
 * Gives Room access to the review_message table: a live stream of all rows, a lookup by id, and
 * insert, delete and update for any number of rows, plus a row count.
 */
package lanberix.pims.com.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import lanberix.pims.com.data.model.ReviewMessage

@Dao
interface ReviewMessageDao {
    /**
     * Room re-emits this Flow whenever the review_message table changes, so collectors always see
     * the current full list.
     */
    @Query("SELECT * FROM review_message")
    fun loadAllReviewMessage(): Flow<List<ReviewMessage>>

    @Query("SELECT * FROM review_message WHERE id = :id")
    fun loadReviewMessageById(id: Int): ReviewMessage

    /**
     * With FAIL, inserting a row whose primary key already exists throws an exception instead of
     * replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    fun insertReviewMessage(vararg reviewMessage: ReviewMessage)

    /**
     * Returns the number of rows actually removed, which is zero when none of the given messages
     * exist.
     */
    @Delete
    fun deleteReviewMessage(vararg reviewMessages: ReviewMessage): Int

    /**
     * Returns how many rows were updated; a message with no matching row is skipped.
     */
    @Update(onConflict = OnConflictStrategy.FAIL)
    fun updateReviewMessage(vararg reviewMessage: ReviewMessage): Int

    /**
     * COUNT(id) counts only rows with a non-null id.
     */
    @Query("SELECT COUNT(id) FROM review_message")
    fun getReviewMessageCount(): Int
}
