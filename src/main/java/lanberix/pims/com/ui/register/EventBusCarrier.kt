/*
 * Message object posted on EventBus by the register flow: event holds one of the three companion
 * constants, and the other fields carry the details.
 */
package lanberix.pims.com.ui.register

class EventBusCarrier {
    var event: String? = null
    var httpErrType: String? = null
    var httpErrDetail: String? = null
    var registerFailedType: String? = null
    companion object{
        const val SHOW_REGISTER_SUC_DIALOG = "SHOW_REGISTER_SUC_DIALOG"
        const val SHOW_HTTP_ERROR_DIALOG = "SHOW_ERROR_DIALOG"
        const val SHOW_REGISTER_FAIL_REASON = "SHOW_REGISTER_FAIL_REASON"
    }
}
