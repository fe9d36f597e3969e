/*
 * Maps numeric alarm type codes to localized display labels. Callers pass an alarm's integer type
 * and a Context, and getAlarmTypeStr picks the matching string resource through a when over the
 * constants declared below, so codes and labels must be kept in step there. Codes that match no
 * constant produce an empty string rather than an error.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import android.content.Context
import lanberix.pims.com.R

/**
 * 告警类型
 */
object AlarmTypeUtil {
    /**
     * Resolves the label through context.getString, so the text follows the device locale; for
     * example type 9 yields the cpu_temperature string, while 0, 17 or any unlisted code falls to
     * the else branch and returns an empty string.
     */
    fun getAlarmTypeStr(
        context: Context,
        type: Int
    ) = when (type) {
        CPU_USAGE_RATE -> { context.getString(R.string.cpu_usage_rate) }
        MEMORY_USAGE_RATE -> { context.getString(R.string.memory_usage_rate) }
        HARD_DISK_UTILIZATION_RATE -> { context.getString(R.string.hard_disk_utilization_rate) }
        SERVER_DEVICE_RESTART -> { context.getString(R.string.server_device_restart) }
        SERVER_EQUIPMENT_DISCONNECTED -> { context.getString(R.string.server_equipment_disconnected) }
        LOCAL_SERVICE_EXCEPTION -> { context.getString(R.string.local_service_exception) }
        TV_TERMINAL_DISCONNECTION -> { context.getString(R.string.terminal_disconnection) }
        PROGRAM_INTERRUPTION -> { context.getString(R.string.program_interruption) }
        CPU_TEMPERATURE -> { context.getString(R.string.cpu_temperature) }
        SYSTEM_DISK_UTILIZATION_RATE -> { context.getString(R.string.system_disk_utilization_rate) }
        TELEPHONE_EXTENSION_DISCONNECTED -> { context.getString(R.string.telephone_extension_disconnected) }
        OLT_EQUIPMENT_DISCONNECTED -> { context.getString(R.string.olt_equipment_disconnected) }
        ONU_DEVICE_DISCONNECTED -> { context.getString(R.string.onu_device_disconnected) }
        XIAOWEI_SMART_CONTROL_SCREEN_EQUIPMENT_DISCONNECTS -> { context.getString(R.string.xiaowei_smart_control_screen_equipment_disconnects) }
        CUSTOMER_CONTROL_MOTHERBOARD_EQUIPMENT_DISCONNECTED -> { context.getString(R.string.customer_control_motherboard_equipment_disconnected) }
        SMART_DOORPLATE_DEVICE_DISCONNECTED -> { context.getString(R.string.smart_doorplate_device_disconnected) }
        NETWORK_PORT_ALARM -> { context.getString(R.string.network_port_alarm) }
        FAN_ALARM ->{ context.getString(R.string.fan_alarm) }
        SERVER_EQUIPMENT_ONLINE ->{ context.getString(R.string.server_equipment_online) }
        INPUT_SIGNAL_IS_NORMAL ->{ context.getString(R.string.input_signal_is_normal) }
        ABNORMAL_INPUT_SIGNAL ->{ context.getString(R.string.abnormal_input_signal) }
        else ->""
    }

    /**
     * Codes 1 to 16 are contiguous; a new code added here needs a matching branch in
     * getAlarmTypeStr, or its label will show as empty.
     */
    const val CPU_USAGE_RATE = 1
    const val MEMORY_USAGE_RATE = 2
    const val HARD_DISK_UTILIZATION_RATE = 3
    const val SERVER_DEVICE_RESTART = 4
    const val SERVER_EQUIPMENT_DISCONNECTED = 5
    const val LOCAL_SERVICE_EXCEPTION = 6
    const val TV_TERMINAL_DISCONNECTION = 7
    const val PROGRAM_INTERRUPTION = 8
    const val CPU_TEMPERATURE = 9
    const val SYSTEM_DISK_UTILIZATION_RATE = 10
    const val TELEPHONE_EXTENSION_DISCONNECTED = 11
    const val OLT_EQUIPMENT_DISCONNECTED = 12
    const val ONU_DEVICE_DISCONNECTED = 13
    const val XIAOWEI_SMART_CONTROL_SCREEN_EQUIPMENT_DISCONNECTS = 14
    const val CUSTOMER_CONTROL_MOTHERBOARD_EQUIPMENT_DISCONNECTED = 15
    const val SMART_DOORPLATE_DEVICE_DISCONNECTED = 16
    /**
     * Codes from 100 upward form a separate block, so values 17 through 99 map to no label.
     */
    const val NETWORK_PORT_ALARM = 100
    const val FAN_ALARM = 101
    const val SERVER_EQUIPMENT_ONLINE = 102
    const val INPUT_SIGNAL_IS_NORMAL = 103
    const val ABNORMAL_INPUT_SIGNAL = 104
}
