/*
 * Carries a single string event to the project list fragment; the companion constants name the
 * list refresh, scroll-to-top and combined actions.
 */
package lanberix.pims.com.ui.main.projects

class PrjListFragmentEventBusCarrier() {
    var event: String? = null

    companion object {
        /**
         * 更新项目
         */
        const val UPDATE_PRJ_LIST = "UPDATE_PRJ_LIST"

        /**
         * 列表移动到顶部
         */
        const val LIST_SCROLL_TO_TOP = "LIST_SCROLL_TO_TOP"

        /**
         * 更新项目并移动列表到顶部
         */
        const val UPDATE_PRJ_LIST_AND_SCROLL_TOP = "UPDATE_PRJ_LIST_AND_SCROLL_TOP"
    }
}
