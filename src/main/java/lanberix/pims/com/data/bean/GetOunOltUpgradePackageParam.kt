/*
 * Holds a required TYPE and MODEL string pair, compared and copied by value.
 */
package lanberix.pims.com.data.bean

data class GetOunOltUpgradePackageParam(
    val TYPE:String,
    val MODEL:String,
)
