/*
 * Holds an ID, an integer STATUS code and a MODEL string.
 */
package lanberix.pims.com.data.bean

data class TVENGInfo (
        val ID : Int,
        val STATUS : Int,
        val MODEL : String
)
