/*
 * Holds nullable total and online counts for ONU, OLT, AC and AP in one mutable data class.
 */
package lanberix.pims.com.data.bean

/**
 * Each field defaults to null, so unset counts stay distinct from zero.
 */
data class PrjStatisticsMainAcsTr069(var ONU_TOTAL_NUM: Int? = null,
                                      var OLT_ONLINE_NUM: Int? = null,
                                      var AC_ONLINE_NUM: Int? = null,
                                      var AP_ONLINE_NUM: Int? = null,
                                      var OLT_TOTAL_NUM: Int? = null,
                                      var ONU_ONLINE_NUM: Int? = null,
                                      var AC_TOTAL_NUM: Int? = null,
                                      var AP_TOTAL_NUM: Int? = null)
