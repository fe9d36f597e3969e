/*
 * Holds shared constants: a network error code, a default error-code string, and timing values.
 */
package lanberix.pims.com.util

object Constant {
    const val NET_ERR_CODE = -1
    const val DEFAUL_ERRORCODE = "-9356"
    const val SUC_DIALOG_DISMISS_TIME = 1000L
    const val ERR_DISMISS_TIME = 2000L
    const val DELAY_TO_SET_NAME_VALUE = 150L

}
