package lanberix.pims.com.data.bean

//所有场景方案列表

data class schemeJsondata (val data:PtzData,val page:PtzPage)
