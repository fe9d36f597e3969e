/*
 * Carries an Int ID with a NAME string; equality compares both fields.
 */
package lanberix.pims.com.data.bean

data class ReNameObj(
        val ID: Int,
        val NAME: String
)
