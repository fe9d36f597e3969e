package lanberix.pims.com.ui.main.me

class EventBusCarrier {
    /**
     * EVENT flag
     */
    companion object{
        //refresh sub account list
        const val REFRESH_SUB_ACCOUNT_LIST = "REFRESH_SUB_ACCOUNT_LIST"
        //refresh role list
        const val REFRESH_ROLE_LIST = "REFRESH_ROLE_LIST"
    }


    /**
     * Holds one of the companion flags; null until set.
     */
    var event:String?=null
}
