/*
 * Holds a single device list entry's non-null integer ID.
 */
package lanberix.pims.com.data.bean

data class DeviceLibraryList(val ID : Int)
