/*
 * Maps the four integer project status codes to the string, background drawable and text color
 * used to display each status.
 */
package lanberix.pims.com.util

import lanberix.pims.com.R
import lanberix.pims.com.ui.main.projects.ProjectStatusRes

object ProjectStatusUtil {
    /**
     * Codes run from 0 to 3; looking up any other value in projectStatusMap returns null, so
     * callers need a fallback.
     */
    const val PROJECT_IS_TO_BE_IMPLEMENT = 0
    const val PROJECT_IS_UNDER_CONSTRUCTION = 1
    const val PROJECT_IN_REVIEW = 2
    const val PROJECT_IS_IN_OPERATION = 3

    val projectStatusMap: Map<Int, ProjectStatusRes> = mapOf(
            PROJECT_IS_TO_BE_IMPLEMENT to
                    ProjectStatusRes(R.string.to_be_implemented,
                            R.drawable.orange_text_bg, R.color.text_orange),

            PROJECT_IS_UNDER_CONSTRUCTION to
                    ProjectStatusRes(R.string.be_under_construction,
                            R.drawable.green_text_bg, R.color.text_green),

            PROJECT_IN_REVIEW to
                    ProjectStatusRes(R.string.in_review,
                            R.drawable.in_review_text_bg, R.color.in_review_text_color),

            PROJECT_IS_IN_OPERATION to
                    ProjectStatusRes(R.string.in_operation,
                            R.drawable.blue_text_bg, R.color.text_blue)
    )
}
