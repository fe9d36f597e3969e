/*
 * Holds a bottom tab's display name and the icon resource ids for its normal and highlighted
 * states.
 */
package lanberix.pims.com

data class BottomTab(
    val name: String,
    val normalIconRes: Int,
    val highLightIconRes: Int
)
