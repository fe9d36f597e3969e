/*
 * Holds a list of Int identifiers under the lowercase field name id_list.
 */
package lanberix.pims.com.data.bean

data class Id_list(
        val id_list:List<Int>
)
