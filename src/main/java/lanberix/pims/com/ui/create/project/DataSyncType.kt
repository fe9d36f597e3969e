package lanberix.pims.com.ui.create.project

import android.content.Context

import lanberix.pims.com.R

object DataSyncType{
    const val NO_SYNC : Int = 0
    const val Integrated_Business_Server = 1
    const val Cloud_Network_Management = 2

    /**
     * The keys 0, 1 and 2 match NO_SYNC, Integrated_Business_Server and Cloud_Network_Management.
     * Labels are read from the context on each call.
     */
    fun getDataSyncType(context: Context):Map<Int, String>{
        return mapOf(
            0 to context.getString(R.string.no_sync),
            1 to context.getString(R.string.integrated_business_server),
            2 to context.getString(R.string.cloud_network_management))
    }
}
