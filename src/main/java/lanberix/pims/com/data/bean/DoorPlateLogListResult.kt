package lanberix.pims.com.data.bean

/**
 * 基础列表数据结构
 *
 * @property isFirstPage 是否为首页
 * @property list 数据列表
 * @property isLastPage 是否为尾页
 */
data class DoorPlateLogListResult (
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val list: List<DoorPlateLog>
)
