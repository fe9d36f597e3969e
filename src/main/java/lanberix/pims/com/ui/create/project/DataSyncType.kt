/*
 * Holds the three integer codes for how project data is synchronised, and builds a map from each
 * code to its localised label.
 */
package lanberix.pims.com.ui.create.project

import android.content.Context

import lanberix.pims.com.R

object DataSyncType{
    const val NO_SYNC : Int = 0
    const val Integrated_Business_Server = 1
    const val Cloud_Network_Management = 2

    /**
     * Labels are read from the context on each call.
     */
    fun getDataSyncType(context: Context):Map<Int, String>{
        // mapOf keeps insertion order, so iterating this map gives the codes 0, 1, 2 in that
        // order.
        return mapOf(
            NO_SYNC to context.getString(R.string.no_sync),
            Integrated_Business_Server to context.getString(R.string.integrated_business_server),
            Cloud_Network_Management to context.getString(R.string.cloud_network_management))
    }
}
