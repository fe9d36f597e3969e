/*
 * Holds five nullable Int figures, each null until set, so a missing value stays distinct from
 * zero.
 */
package lanberix.pims.com.data.bean

data class PrjStatisticsMainDevice(
        var TERMINAL_TODAY_MIN: Int? = null,
        var TERMINAL_TODAY_MAX: Int? = null,
        var USE_TEMP: Int? = null,
        var TERMINAL_TOTAL: Int? = null,
        var TERMINAL_ONLINE: Int? = null)
