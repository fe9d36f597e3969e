/*
 * Translates between fixed industry keys and Android resources: drawable icons, string resource
 * IDs and their localized text. getJsonIndustry runs the reverse way, turning a displayed label
 * back into its key, so labels and keys must stay one to one for the lookup to round-trip.
 */
package lanberix.pims.com.util

import android.content.Context
import lanberix.pims.com.R

object IndustryUtil {
    /**
     * Key values are compared and stored as they are and are never localized.
     */
    const val INDUSTRY_HOTEL = "酒店"
    const val INDUSTRY_EDU = "教育"
    const val INDUSTRY_MEDICAL = "医疗"
    const val INDUSTRY_JUDICIAL = "劳教"
    const val INDUSTRY_MASSAGE = "沐足"
    const val INDUSTRY_OTHER = "其他"

    /**
     * One icon per key; get with an unknown key yields null.
     */
    val industryIconMap: Map<String, Int> =
        mapOf(
                INDUSTRY_HOTEL to R.drawable.icon_hotel,
                INDUSTRY_EDU to R.drawable.icon_edu,
                INDUSTRY_MEDICAL to R.drawable.icon_medical,
                INDUSTRY_JUDICIAL to R.drawable.icon_judicial,
                INDUSTRY_MASSAGE to R.drawable.icon_massage,
                INDUSTRY_OTHER to R.drawable.icon_other
        )

    val industryStringMap: Map<String, Int> =
        mapOf(
                INDUSTRY_HOTEL to R.string.hotel,
                INDUSTRY_EDU to R.string.education,
                INDUSTRY_MEDICAL to R.string.medical_treatment,
                INDUSTRY_JUDICIAL to R.string.judicial,
                INDUSTRY_MASSAGE to R.string.massage,
                INDUSTRY_OTHER to R.string.other
        )

    /**
     * Each branch calls getString in order, and the first label equal to str wins. A label that
     * matches none returns null, e.g. a label from a locale other than the context's.
     */
    fun getJsonIndustry(context: Context, str: String): String? {
        return when (str)    {
            context.getString(R.string.hotel) -> {
                INDUSTRY_HOTEL
            }
            context.getString(R.string.education) -> {
                INDUSTRY_EDU
            }
            context.getString(R.string.medical_treatment) -> {
                INDUSTRY_MEDICAL
            }
            context.getString(R.string.judicial) -> {
                INDUSTRY_JUDICIAL
            }
            context.getString(R.string.massage) -> {
                INDUSTRY_MASSAGE
            }
            context.getString(R.string.other) -> {
                INDUSTRY_OTHER
            }
            else -> {
                null
            }
        }
    }

    /**
     * Same keys as industryStringMap, but each label is resolved through context, so the text
     * follows the context's current locale.
     */
    fun getIndustryStringMap(context: Context): Map<String, String> {
        return mapOf(
                INDUSTRY_HOTEL to context.getString(R.string.hotel),
                INDUSTRY_EDU to context.getString(R.string.education),
                INDUSTRY_MEDICAL to context.getString(R.string.medical_treatment),
                INDUSTRY_JUDICIAL to context.getString(R.string.judicial),
                INDUSTRY_MASSAGE to context.getString(R.string.massage),
                INDUSTRY_OTHER to context.getString(R.string.other)
        )
    }
}
