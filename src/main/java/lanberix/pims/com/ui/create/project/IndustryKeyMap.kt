/*
 * Maps an industry label taken from string resources to a fixed Chinese key, returning null for
 * text matching none of the six resources.
 */
package lanberix.pims.com.ui.create.project

import android.content.Context
import lanberix.pims.com.R

object IndustryKeyMap {
    /**
     * The branches compare in order, so if two resources share the same text in a locale, the
     * first one wins.
     */
    fun getJsonIndustry(context: Context, str: String): String? = when (str) {
        context.getString(R.string.hotel) -> "酒店"
        context.getString(R.string.education) -> "教育"
        context.getString(R.string.medical_treatment) -> "医疗"
        context.getString(R.string.judicial) -> "劳教"
        context.getString(R.string.massage) -> "沐足"
        context.getString(R.string.other) -> "其他"
        else -> null
    }
}
