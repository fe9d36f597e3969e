/*
 * Wraps a single integer STATE value in its own data class.
 */
package lanberix.pims.com.data.bean

data class STATE(
    val STATE: Int
)
