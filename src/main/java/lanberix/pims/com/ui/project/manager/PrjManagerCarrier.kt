/*
 * Holds a mutable event string, with two event-name constants declared next to it.
 */
package lanberix.pims.com.ui.project.manager

class PrjManagerCarrier {
    companion object {
        const val UPDATE_PRJ_STATISTICS = "UPDATE_PRJ_STATISTICS"
        const val UPDATE_PRJ_INFO = "UPDATE_PRJ_INFO"
    }

    var event: String? = null

}
