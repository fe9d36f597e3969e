/*
 * Issues a GET request with the project id in the path and returns the raw HttpRequestResult for
 * the caller to parse.
 */
package lanberix.pims.com.data

import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

/**
 * 获取项目-统计数据
 */
suspend fun getPrjStatistics(id: Long): HttpRequestResult {
    return HttpUtils.getByPath("/dsw-gateway/dsw-cloud-manage/device/project/statistic/data/${id}",
        MyApplication.curAuthorization)
}
