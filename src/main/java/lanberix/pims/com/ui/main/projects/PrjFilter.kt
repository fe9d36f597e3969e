package lanberix.pims.com.ui.main.projects

/**
 * 项目筛选信息
 * @param state 项目状态
 */
data class PrjFilter(
    val state: Int?,
)
