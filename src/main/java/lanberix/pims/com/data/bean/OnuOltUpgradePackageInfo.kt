/*
 * Pairs an integer ID with a NAME string; both are read-only and required.
 */
package lanberix.pims.com.data.bean

data class OnuOltUpgradePackageInfo(
        val ID: Int,
        val NAME: String
)
