/*
 * Both fields are nullable and default to null, so either may be omitted.
 */
package lanberix.pims.com.data.bean

data class GetDoorPlateListParam(
        val ONLINE: Int? = null,
        val DEVID:String? = null
        )
