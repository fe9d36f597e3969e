/*
 * Names the four room device categories twice: as string constants and as an enum with the same
 * names.
 */
package lanberix.pims.com.ui.project.manager.room.control

object RoomDevType {
    const val light              = "light"
    const val air                = "air"
    const val curtain            = "curtain"
    const val model              = "model"

    enum class DevType{
        light,
        air,
        curtain,
        model
    }
}
