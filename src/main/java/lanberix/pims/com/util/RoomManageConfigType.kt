/*
 * Enum with two constants, Room and Group, naming a room-management configuration kind.
 */
package lanberix.pims.com.util

enum class RoomManageConfigType {
    Room, Group
}
