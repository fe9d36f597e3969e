/*
 * Wraps one page of ToolsDeviceList entries with flags that mark the first and last pages.
 */
package lanberix.pims.com.data.bean

data class ToolsDeviceResultBean(
        val isFirstPage: Boolean,
        val isLastPage: Boolean,
        val list: List<ToolsDeviceList>
)
