/*
 * Turns a numeric device type into a display label. Each listed code returns a fixed model string;
 * for example, 803 returns "SKD1708". Any code not listed returns "--".
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.content.Context
import lanberix.pims.com.R

object Util {
    fun getDevTypeStr(deviceType: Int, ctx: Context): String {
         return when (deviceType) {
            802 -> {
                "SKD1709B"
            }
            803 -> {
                "SKD1708"
            }
            420 -> {
                "SKD1500M"
            }
            1500 -> {
                "SKD70XX"
            }
            1501 -> {
                "SKD71XX"
            }
            2200 -> {
                "SKD2200N"
            }
            2110 -> {
                "SKD71XXN"
            }
            // This is the only branch that uses ctx, to read a localized string resource; all
            // other branches return literals.
            9002 -> {
                ctx.getString(R.string.integrated_business_server)
            }
            137 -> {
                "SKD211X"
            }
            3000 -> {
                "SKD1200M"
            }
            10000 -> {
                "SKD1800S"
            }
            431->{
                "SKR_DP100H"
            }

            else -> {
                "--"
            }
        }
    }
}
