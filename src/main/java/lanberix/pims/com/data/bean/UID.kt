/*
 * Wraps a single integer UID, and data class equality compares that value.
 */
package lanberix.pims.com.data.bean

data class UID(val UID:Int)
