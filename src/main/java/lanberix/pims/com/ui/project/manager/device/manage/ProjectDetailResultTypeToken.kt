/*
 * Captures the generic envelope type for Gson, since erased class literals cannot carry the
 * ProjectDetailResult argument.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import com.google.gson.reflect.TypeToken

import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.ProjectDetailResult

class ProjectDetailResultTypeToken : TypeToken<
    HttpJsonParseResultObj<out ProjectDetailResult>
    >()
