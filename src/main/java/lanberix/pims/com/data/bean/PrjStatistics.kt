/*
 * Groups two nullable main-server sections that stay null until assigned, and both can be
 * reassigned.
 */
package lanberix.pims.com.data.bean

data class PrjStatistics(
    var MAIN_SERVER_STATS:PrjStatisticsMainServerStatics? = null,
    var MAIN_SERVER:PrjStatisticsMainServer? = null
)
