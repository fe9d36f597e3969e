/*
 * Backs a screen with ten language slots for a project: each slot holds a display name and an
 * enabled flag in LiveData, which the UI observes and writes back through the setters.
 * requestPrjLangConfigInfo fetches the saved configuration, parses the JSON envelope with Gson and
 * fills each slot from the entry whose ID matches the slot number. If the fetch or the parse
 * fails, it falls back to setDefault. save turns the slots back into ten LanguageData records,
 * using codeMap to turn display names into language codes, and reports the outcome through success
 * or updateConfigErr. isShowProgressBar is raised before each network call and lowered after it.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.PrjLanguageRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.LanguageData
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

/**
 * Holds no reference to views; everything the screen shows comes from the LiveData below. The
 * caller must set projectId before save, because save reads that field rather than taking a
 * parameter.
 */
class ConfigPrjLanguageViewModel : ViewModel() {
    companion object {
        const val TAG = "PrjLanguageViewModel"
    }

    /**
     * Created once per ViewModel instance and used for both the fetch and the update.
     */
    private val repository = PrjLanguageRepository()

    /**
     * Maps the display name shown in a slot to the code sent on save. save looks up the slot's
     * current text as a key, so text that does not match a key exactly yields an empty code. mapOf
     * keeps insertion order, which setDefault relies on to pick the first three entries.
     */
    val codeMap = mapOf(
        // 简体中文
        "简体中文" to "zh_cn",
        "中文繁体" to "zh_tw",
        // 英文
        "英语（美国）" to "en_us",
        // 韩文
        "韩文" to "ko_kr",
        // 荷兰文
        "荷兰语" to "nl_nl",
        // 葡萄牙文
        "葡萄牙语" to "pt_pt",
        // 法文
        "法语" to "fr_fr",
        // 西班牙文
        "西班牙语" to "es_es",
        //德文
        "德语" to "de_de",
        // 意大利文
        "意大利语" to "it_it",
        // 日文
        "日语" to "ja_jp",
        // 俄罗斯
        "俄语" to "ru_ru",
        // 阿拉伯
        "阿拉伯语" to "ar_ae",
        // 印尼
        "印尼语" to "ind_id",
        // 泰国
        "泰语" to "th_th",
    )

    /**
     * Slot 1 starts checked and has no checkbox setter; save always sends it as enabled, whatever
     * this flag holds.
     */
    private val _uiLang1Text = MutableLiveData<String>()
    val uiLang1Text: LiveData<String> get() = _uiLang1Text

    private val _lang1CheckBox = MutableLiveData<Boolean>(true)
    val lang1CheckBox: LiveData<Boolean> get() = _lang1CheckBox

    fun setLang1Text(name: String) {
        _uiLang1Text.value = name
    }

    /**
     * Slots 2 to 10 start with no value, which save treats as unchecked because it tests each flag
     * with == true.
     */
    private val _uiLang2Text = MutableLiveData<String>()
    val uiLang2Text: LiveData<String> get() = _uiLang2Text

    private val _lang2CheckBox = MutableLiveData<Boolean>()
    val lang2CheckBox: LiveData<Boolean> get() = _lang2CheckBox

    fun setLang2Text(name: String) {
        _uiLang2Text.value = name
    }

    fun setLang2CheckBox(check: Boolean) {
        _lang2CheckBox.value = check
    }

    private val _uiLang3Text = MutableLiveData<String>()
    val uiLang3Text: LiveData<String> get() = _uiLang3Text

    private val _lang3CheckBox = MutableLiveData<Boolean>()
    val lang3CheckBox: LiveData<Boolean> get() = _lang3CheckBox

    fun setLang3Text(name: String) {
        _uiLang3Text.value = name
    }

    fun setLang3CheckBox(check: Boolean) {
        _lang3CheckBox.value = check
    }

    private val _uiLang4Text = MutableLiveData<String>()
    val uiLang4Text: LiveData<String> get() = _uiLang4Text

    private val _lang4CheckBox = MutableLiveData<Boolean>()
    val lang4CheckBox: LiveData<Boolean> get() = _lang4CheckBox

    fun setLang4Text(name: String) {
        _uiLang4Text.value = name
    }

    fun setLang4CheckBox(check: Boolean) {
        _lang4CheckBox.value = check
    }

    private val _uiLang5Text = MutableLiveData<String>()
    val uiLang5Text: LiveData<String> get() = _uiLang5Text

    private val _lang5CheckBox = MutableLiveData<Boolean>()
    val lang5CheckBox: LiveData<Boolean> get() = _lang5CheckBox

    fun setLang5Text(name: String) {
        _uiLang5Text.value = name
    }

    fun setLang5CheckBox(check: Boolean) {
        _lang5CheckBox.value = check
    }

    private val _uiLang6Text = MutableLiveData<String>()
    val uiLang6Text: LiveData<String> get() = _uiLang6Text

    private val _lang6CheckBox = MutableLiveData<Boolean>()
    val lang6CheckBox: LiveData<Boolean> get() = _lang6CheckBox

    fun setLang6Text(name: String) {
        _uiLang6Text.value = name
    }

    fun setLang6CheckBox(check: Boolean) {
        _lang6CheckBox.value = check
    }

    private val _uiLang7Text = MutableLiveData<String>()
    val uiLang7Text: LiveData<String> get() = _uiLang7Text

    private val _lang7CheckBox = MutableLiveData<Boolean>()
    val lang7CheckBox: LiveData<Boolean> get() = _lang7CheckBox

    fun setLang7Text(name: String) {
        _uiLang7Text.value = name
    }

    fun setLang7CheckBox(check: Boolean) {
        _lang7CheckBox.value = check
    }

    private val _uiLang8Text = MutableLiveData<String>()
    val uiLang8Text: LiveData<String> get() = _uiLang8Text

    private val _lang8CheckBox = MutableLiveData<Boolean>()
    val lang8CheckBox: LiveData<Boolean> get() = _lang8CheckBox

    fun setLang8Text(name: String) {
        _uiLang8Text.value = name
    }

    fun setLang8CheckBox(check: Boolean) {
        _lang8CheckBox.value = check
    }

    private val _uiLang9Text = MutableLiveData<String>()
    val uiLang9Text: LiveData<String> get() = _uiLang9Text

    private val _lang9CheckBox = MutableLiveData<Boolean>()
    val lang9CheckBox: LiveData<Boolean> get() = _lang9CheckBox

    fun setLang9Text(name: String) {
        _uiLang9Text.value = name
    }

    fun setLang9CheckBox(check: Boolean) {
        _lang9CheckBox.value = check
    }

    private val _uiLang10Text = MutableLiveData<String>()
    val uiLang10Text: LiveData<String> get() = _uiLang10Text

    private val _lang10CheckBox = MutableLiveData<Boolean>()
    val lang10CheckBox: LiveData<Boolean> get() = _lang10CheckBox

    fun setLang10Text(name: String) {
        _uiLang10Text.value = name
    }

    fun setLang10CheckBox(check: Boolean) {
        _lang10CheckBox.value = check
    }


    /**
     * Stays -1 until the caller assigns it. Only save reads it, copying it into every
     * LanguageData; requestPrjLangConfigInfo does not set it from its prjId argument.
     */
    var projectId: Long = -1

    private val _updateConfigErr = MutableLiveData<RequestErr>()
    val updateConfigErr: LiveData<RequestErr> get() = _updateConfigErr

    /**
     * Starts at -1 and is set to 0 only when a save succeeds; a later success sets 0 again, which
     * LiveData still dispatches to observers.
     */
    private val _success = MutableLiveData<Int>(-1)
    val success: LiveData<Int> get() = _success

    private val _progressBar = MutableLiveData(false)

    val isShowProgressBar: LiveData<Boolean> get() = _progressBar


    /**
     * Runs on viewModelScope, whose main dispatcher lets the coroutine assign LiveData values
     * directly. A failed request and a parsed error reply both end in setDefault, while a good
     * reply overwrites all ten slots.
     */
    fun requestPrjLangConfigInfo(prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = repository.requestPrjLanguageConfig(prjId)
            if (result.isSuc) {
                val responseResultStr = result.responseResultStr
                val resultJsonObj = JsonParseResult<List<LanguageData>>()
                try {
                    val gson = Gson()
                    // 使用 TypeToken 正确指定类型
                    val type =
                        object : TypeToken<HttpJsonParseResultObj<out List<LanguageData>>>() {}.type
                    val obj: HttpJsonParseResultObj<out List<LanguageData>> =
                        gson.fromJson(responseResultStr, type)
                    // The envelope counts as a success only when ERRORCODE is "0"; any other code
                    // is treated as a failure even when RESULT is present.
                    if (obj.ERRORCODE == "0") {
                        resultJsonObj.isJsonResultObjGetSuc = true
                        resultJsonObj.result = obj.RESULT
                        resultJsonObj.jsonStr = responseResultStr
                    } else {
                        resultJsonObj.isJsonResultObjGetSuc = false
                        // "-9356" carries the raw response as the parse exception text
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            resultJsonObj.errCode = obj.ERRORCODE
                            resultJsonObj.errMsg = obj.MESSAGE
                        } else {
                            resultJsonObj.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON or a type mismatch lands here; the exception message is put
                    // before the raw reply so both reach jsonParseException.
                    e.printStackTrace()
                    resultJsonObj.isJsonResultObjGetSuc = false
                    resultJsonObj.jsonParseException = "${e.message}\n$responseResultStr"
                }
                // The progress bar is lowered before the slots change, whether parsing succeeded
                // or not.
                _progressBar.value = false

                if (resultJsonObj.isJsonResultObjGetSuc) {
                    Log.d(TAG, "resultJsonObj.isJsonResultObjGetSuc ")
                    // Each slot takes the first entry whose ID equals its number; a missing ID or
                    // a null RESULT leaves that slot's text null and its checkbox false. Example:
                    // RESULT [{ID:2, NAME:"法语", EN:0}] gives slot 2 the text "法语" unchecked, while
                    // slot 1 and slots 3 to 10 get null text and false.
                    val r = resultJsonObj.result
                    val lang1Data = r?.firstOrNull { it.ID == 1 }
                    _uiLang1Text.value = lang1Data?.NAME
                    _lang1CheckBox.value = lang1Data?.EN == 1
                    val lang2Data = r?.firstOrNull { it.ID == 2 }
                    _uiLang2Text.value = lang2Data?.NAME
                    _lang2CheckBox.value = lang2Data?.EN == 1
                    val lang3Data = r?.firstOrNull { it.ID == 3 }
                    _uiLang3Text.value = lang3Data?.NAME
                    _lang3CheckBox.value = lang3Data?.EN == 1
                    val lang4Data = r?.firstOrNull { it.ID == 4 }
                    _uiLang4Text.value = lang4Data?.NAME
                    _lang4CheckBox.value = lang4Data?.EN == 1
                    val lang5Data = r?.firstOrNull { it.ID == 5 }
                    _uiLang5Text.value = lang5Data?.NAME
                    _lang5CheckBox.value = lang5Data?.EN == 1
                    val lang6Data = r?.firstOrNull { it.ID == 6 }
                    _uiLang6Text.value = lang6Data?.NAME
                    _lang6CheckBox.value = lang6Data?.EN == 1
                    val lang7Data = r?.firstOrNull { it.ID == 7 }
                    _uiLang7Text.value = lang7Data?.NAME
                    _lang7CheckBox.value = lang7Data?.EN == 1
                    val lang8Data = r?.firstOrNull { it.ID == 8 }
                    _uiLang8Text.value = lang8Data?.NAME
                    _lang8CheckBox.value = lang8Data?.EN == 1
                    val lang9Data = r?.firstOrNull { it.ID == 9 }
                    _uiLang9Text.value = lang9Data?.NAME
                    _lang9CheckBox.value = lang9Data?.EN == 1
                    val lang10Data = r?.firstOrNull { it.ID == 10 }
                    _uiLang10Text.value = lang10Data?.NAME
                    _lang10CheckBox.value = lang10Data?.EN == 1

                } else {
                    Log.d(TAG, "resultJsonObj failed errCode ${resultJsonObj.errCode}")
                    // Parsed errors are only logged here; the screen gets the default slots
                    // instead.
                    setDefault()
                }

            } else {
                _progressBar.value = false
                setDefault()
            }
        }
    }

    /**
     * Fills slots 1 to 3 with the first three codeMap keys in insertion order, "简体中文", "中文繁体" and
     * "英语（美国）", all checked. Slots 4 to 10 keep whatever they held. keys.toList() builds a fresh
     * list on each of the three reads.
     */
    private fun setDefault() {
        _uiLang1Text.value = codeMap.keys.toList()[0]
        _lang1CheckBox.value = true
        _uiLang2Text.value = codeMap.keys.toList()[1]
        _lang2CheckBox.value = true
        _uiLang3Text.value = codeMap.keys.toList()[2]
        _lang3CheckBox.value = true
    }

    /**
     * Builds ten records in slot order and sends them in one update. For slots 2 to 10 the
     * arguments are, in order, the slot number, 1 or 0 from the checkbox, the codeMap code, the
     * display text and projectId; an unchecked slot sends 0 with an empty code and empty text.
     * Example: slot 4 checked with text "日语" sends 4, 1, "ja_jp", "日语", projectId, while checked
     * with null text it sends 4, 1, "", "", projectId.
     */
    fun save() {
        // Slot 1 is always sent with the flag 1, ignoring lang1CheckBox.
        val lang1 = LanguageData(1, 1, codeMap[uiLang1Text.value] ?: "", uiLang1Text.value ?: "", projectId)
        val lang2 = LanguageData(2, if (lang2CheckBox.value == true) 1 else 0,
            if (lang2CheckBox.value == true) codeMap[uiLang2Text.value] ?: "" else "", if (lang2CheckBox.value == true) uiLang2Text.value?:"" else "", projectId)

        val lang3 = LanguageData(3, if (lang3CheckBox.value == true) 1 else 0,
            if (lang3CheckBox.value == true) codeMap[uiLang3Text.value] ?: "" else "", if (lang3CheckBox.value == true) uiLang3Text.value?:"" else "", projectId)

        val lang4 =
            LanguageData(4, if (lang4CheckBox.value == true) 1 else 0, if (lang4CheckBox.value == true) codeMap[uiLang4Text.value] ?: "" else "", if (lang4CheckBox.value == true) uiLang4Text.value?:"" else "", projectId)

        val lang5 =
            LanguageData(5, if (lang5CheckBox.value == true) 1 else 0, if (lang5CheckBox.value == true) codeMap[uiLang5Text.value] ?: "" else "", if (lang5CheckBox.value == true) uiLang5Text.value?:"" else "", projectId)

        val lang6 = LanguageData(6, if (lang6CheckBox.value == true) 1 else 0,
            if (lang6CheckBox.value == true) codeMap[uiLang6Text.value] ?: "" else "", if (lang6CheckBox.value == true) uiLang6Text.value?:"" else "", projectId)

        val lang7 = LanguageData(7, if (lang7CheckBox.value == true) 1 else 0,
            if (lang7CheckBox.value == true) codeMap[uiLang7Text.value] ?: "" else "", if (lang7CheckBox.value == true) uiLang7Text.value?:"" else "", projectId)

        val lang8 = LanguageData(8, if (lang8CheckBox.value == true) 1 else 0,
            if (lang8CheckBox.value == true) codeMap[uiLang8Text.value] ?: "" else "", if (lang8CheckBox.value == true) uiLang8Text.value?:"" else "", projectId)

        val lang9 = LanguageData(9, if (lang9CheckBox.value == true) 1 else 0,
            if (lang9CheckBox.value == true) codeMap[uiLang9Text.value] ?: "" else "", if (lang9CheckBox.value == true) uiLang9Text.value?:"" else "", projectId)

        val lang10 = LanguageData(10, if (lang10CheckBox.value == true) 1 else 0,
            if (lang10CheckBox.value == true) codeMap[uiLang10Text.value] ?: "" else "", if (lang10CheckBox.value == true) uiLang10Text.value?:"" else "", projectId)

        val llist =
            listOf(lang1, lang2, lang3, lang4, lang5, lang6, lang7, lang8, lang9, lang10)

        // Serializes the list only for the log; the repository receives the list itself.
        Log.d(TAG, "languageDataList str ${Gson().toJson(llist)}")
        // The list is built before the coroutine starts, so edits made while the request is in
        // flight do not change what is sent.
        viewModelScope.launch {
            _progressBar.value = true
            val result = repository.updatePrjLanguageConfig(llist)
            // Lowered as soon as the call returns, before the reply is parsed.
            _progressBar.value = false
            if (result.isSuc) {
                // A transport success can still carry an error in its JSON. normalErr and
                // jsonParseErr both post to updateConfigErr, each with a differently shaped
                // RequestErr, and only suc sets success to 0.
                MethodUtil.parseJsonToNormalMessage(result.responseResultStr,
                    normalErr = { eMsg ->
                        _updateConfigErr.value = RequestErr(normalErrMessage = eMsg)
                    }, suc = {
                        _success.value = 0
                    },
                    jsonParseErr = { ex ->
                        _updateConfigErr.value = RequestErr(
                            exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                            exceptionDataErrDetail = ex
                        )
                    })
            } else {
                // Transport failures go through the shared handler, which is given updateConfigErr
                // to post into.
                MethodUtil.handleResponseFail(
                    result,
                    _updateConfigErr
                )
            }
        }
    }
}
