/*
 * Holds nullable total and online counts for DOORPLATE and RCU, null by default.
 */
package lanberix.pims.com.data.bean

data class PrjStatisticsMainRcu(
        var TOTAL_DOORPLATE: Int? = null,
        var TOTAL_RCU: Int? = null,
        var ONLINE_DOORPLATE: Int? = null,
        var ONLINE_RCU: Int? = null)
