/*
 * Turns device type identifiers into display labels and keeps no state, so its calls can come in
 * any order. String codes declared as the constants below are matched exactly and case-sensitively
 * in the when branches, and most resolve through the given Context's string resources.
 * getDevTypeStr handles seven of the sixteen string codes, while getDevTypeStr2 handles all
 * sixteen. A separate overload maps integer codes to fixed model names.
 */
package lanberix.pims.com.util

import android.content.Context
import lanberix.pims.com.R

object DeviceType {
    const val RCU_BOARD = "RCU_BOARD"   //房间控制板
    const val OLT = "OLT"
    const val ONU = "ONU"
    const val STB = "STB"   //机顶盒
    const val PHONE = "PHONE"
    const val VOICE_TTS = "VOICE_TTS"
    const val AC = "AC"
    const val AP = "AP"
    const val DOOR = "DOOR"     //门牌
    const val ONU_SCREEN = "ONU_SCREEN"     //集控屏
    const val ALARM = "ALARM" //报警器
    const val FUSION_SERVER = "FUSION_SERVER" //综合业务服务器
    const val SOUND = "SOUND"
    const val SUB_CONTROL = "SUB_CONTROL"
    const val TV_ES = "TV_ES" //前端
    const val TV_ENG = "TV_ENG"

    /**
     * Short lookup covering RCU_BOARD, OLT, ONU, DOOR, ONU_SCREEN, FUSION_SERVER and VOICE_TTS;
     * any other code, such as STB or AC, falls to the else branch and yields an empty string, so
     * callers get a blank label rather than an error.
     */
    fun getDevTypeStr(context: Context, type : String) : String {
        return when (type) {
            RCU_BOARD -> {
                context.getString(R.string.room_control_motherboard)
            }
            OLT -> {
                // OLT and ONU come back as the raw code itself, not a resource string, so these
                // labels are the same in every language.
                OLT
            }
            ONU -> {
                ONU
            }
            DOOR -> {
                context.getString(R.string.intelligent_doorplate)
            }
            ONU_SCREEN -> {
                context.getString(R.string.control_screen)
            }
            FUSION_SERVER -> {
                context.getString(R.string.integrated_business_server)
            }
            VOICE_TTS -> {
                context.getString(R.string.xiaodu_speaker)
            }
            else -> ""
        }
    }


    /**
     * Full lookup in which every constant has a branch that goes through Context.getString, so,
     * unlike getDevTypeStr, OLT and ONU come back localized; an unknown string still returns an
     * empty string.
     */
    fun getDevTypeStr2(context: Context, type : String) : String {
        return when (type) {
            SUB_CONTROL -> {
                context.getString(R.string.broadcast_sub_control_equipment)
            }
            TV_ENG -> {
                context.getString(R.string.tv_engineering_machine)
            }
            RCU_BOARD -> {
                context.getString(R.string.room_control_motherboard)
            }
            AC -> {
                context.getString(R.string.ac_dev)
            }
            AP -> {
                context.getString(R.string.ap_dev)
            }
            OLT -> {
                context.getString(R.string.olt_dev)
            }
            ONU -> {
                context.getString(R.string.onu_dev)
            }
            STB -> {
                context.getString(R.string.tv_set_top_box)
            }
            DOOR -> {
                context.getString(R.string.intelligent_doorplate)
            }
            ALARM -> {
                context.getString(R.string.broadcast_alarm_equipment)
            }
            PHONE -> {
                context.getString(R.string.telephone_equipment)
            }
            SOUND -> {
                context.getString(R.string.broadcast_column_equipment)
            }
            TV_ES -> {
                context.getString(R.string.tv_front_end_equipment)
            }
            ONU_SCREEN -> {
                context.getString(R.string.control_screen)
            }
            FUSION_SERVER -> {
                context.getString(R.string.integrated_business_server)
            }
            VOICE_TTS -> {
                context.getString(R.string.xiaodu_speaker)
            }
            else -> ""
        }
    }


    /**
     * Overload taking an integer code, with the Context as the second argument; for example, 803
     * returns "SKD1708", and an unlisted value such as 0 returns "--". Only 9002 reads a localized
     * resource.
     */
    fun getDevTypeStr(deviceType: Int, ctx : Context) : String {
        return when (deviceType) {
            137 -> {
                "SKD211X"
            }
            9002 -> {
                ctx.getString(R.string.integrated_business_server)
            }
            803 -> {
                "SKD1708"
            }
            802 -> {
                "SKD1709B"
            }
            10000 -> {
                "SKD1800S"
            }
            3000 -> {
                "SKD1200M"
            }
            2200 -> {
                "SKD2200N"
            }
            2110 -> {
                "SKD71XXN"
            }
            1500 -> {
                "SKD70XX"
            }
            1501 -> {
                "SKD71XX"
            }
            420 -> {
                "SKD1500M"
            }
            431 -> {
                "SKR_DP100H"
            }
            else -> {
                "--"
            }
        }
    }

}
