package lanberix.pims.com.ui.view

/**
 * One row of CheckBoxListDialog; checked is the row's state and changes when the row is tapped.
 */
data class CheckBoxListItemData(
    val id: Int,
    val name: String,
    var checked: Boolean
)
