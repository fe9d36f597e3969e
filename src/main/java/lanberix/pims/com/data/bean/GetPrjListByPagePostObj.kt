/*
 * Wraps an optional page object that defaults to null, so the no-argument constructor yields an
 * empty wrapper.
 */
package lanberix.pims.com.data.bean

data class GetPrjListByPagePostObj(
    var page: GetPrjListByPagePostObjPage? = null
)
