package lanberix.pims.com.ui.netsys.config.options

import com.google.gson.reflect.TypeToken

import lanberix.pims.com.data.bean.OltPreConfigWifiItemConfig

/**
 *  解析类型
 */
internal class OltWifiItemConfigListType : TypeToken<List<OltPreConfigWifiItemConfig>>()
