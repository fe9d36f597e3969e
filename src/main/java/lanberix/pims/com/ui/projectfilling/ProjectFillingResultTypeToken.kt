/*
 * Subclassing TypeToken keeps the generic response type available to Gson at runtime.
 */
package lanberix.pims.com.ui.projectfilling

import com.google.gson.reflect.TypeToken

import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.ProjectFillingResult

class ProjectFillingResultTypeToken : TypeToken<HttpJsonParseResultObj< out ProjectFillingResult>>() {
}
