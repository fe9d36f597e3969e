/*
 * Holds an ID and NAME pair; equality compares both fields.
 */
package lanberix.pims.com.data.bean

data class SmallAppTemplateResult (
        val ID: Int,
        val NAME: String
)
