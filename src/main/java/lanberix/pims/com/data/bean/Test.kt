/*
 * Holds a nullable ADDRESS, which fastjson fills through the annotated constructor.
 */
package lanberix.pims.com.data.bean

import com.alibaba.fastjson.annotation.JSONCreator

data class Test  @JSONCreator constructor(var ADDRESS: String? = null)
