/*
 * Groups resource IDs for a status label's text, background and text color.
 */
package lanberix.pims.com.ui.main.projects

data class ProjectStatusRes(
    var textResId: Int? = 0,
    var bgStatusResId: Int? = 0,
    var textColorResId: Int? = 0,
)
