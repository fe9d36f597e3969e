/*
 * Holds a single integer ACTION, which is zero when omitted.
 */
package lanberix.pims.com.data.bean

data class ACTION(
    val ACTION: Int = 0
)
