/*
 * Project list response: an error code and message alongside the project items.
 */
package lanberix.pims.com.ui.main.projects

data class ProjectData(
    val errorCode : Int,
    val errorMsg : String,
    val itemList: List<ProjectItemData>
)
