/*
 * Holds one language record: Int ID and EN, string CODE and NAME, and a Long PROJECT_ID.
 */
package lanberix.pims.com.data.bean

data class LanguageData(
        val ID:Int,
        val EN:Int,
        val CODE:String,
        val NAME:String,
        val PROJECT_ID:Long
)
