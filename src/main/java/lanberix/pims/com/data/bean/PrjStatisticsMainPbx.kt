/*
 * Holds nullable online and total extension counts, both null by default.
 */
package lanberix.pims.com.data.bean

data class PrjStatisticsMainPbx(var EXTENSION_ONLINE_NUM: Int? = null,
                                 var EXTENSION_TOTAL_NUM: Int? = null)
