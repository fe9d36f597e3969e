/*
 * Carries one integer UID, the same shape as UID but a separate type.
 */
package lanberix.pims.com.data.bean

data class UIDPostStrBean(val UID:Int)
