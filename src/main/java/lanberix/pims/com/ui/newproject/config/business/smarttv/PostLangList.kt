/*
 * Wraps a list of LanguageData under a single LIST property.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import lanberix.pims.com.data.bean.LanguageData

data class PostLangList(
    val LIST: List<LanguageData>
)
