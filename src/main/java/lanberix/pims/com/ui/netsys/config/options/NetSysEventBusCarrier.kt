/*
 * Holds an event name plus optional payloads, an OLT config name or a sync cycle, with the event
 * names kept as constants.
 */
package lanberix.pims.com.ui.netsys.config.options

class NetSysEventBusCarrier {

    var event: String? = null

    var oltConfigName: String? = null

    var syncCycle:Int? = null
    companion object{
       const val SET_OLT_CONFIG_NAME_TO_UI = "SAT_OLT_CONFIG_NAME_TO_UI"
        const val REFRESH_CONFIG = "REFRESH_CONFIG"
        const val SET_OLT_SYNC_CYCLE_TO_UI = "SET_OLT_SYNC_CYCLE_TO_UI"
    }
}
