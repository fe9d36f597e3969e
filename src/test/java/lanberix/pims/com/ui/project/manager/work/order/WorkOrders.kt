package lanberix.pims.com.ui.project.manager.work.order

import com.google.gson.JsonObject
import standin.backend.StandInBackend
import standin.backend.json

/** A work order in the backend as the create call leaves it, then moved on to [state] (1 accepted, 2 completed). */
fun StandInBackend.workOrder(project: JsonObject, name: String, creator: JsonObject, handler: JsonObject, state: Int = 0): JsonObject =
    table("workOrders").insert(json("NAME" to name, "PROBLEM_DESCRIPTION" to "Room 101: $name", "PROJECT_ID" to project.get("ID").asLong,
        "PROJECT_NAME" to project.get("NAME").asString, "DEVICE_TYPE" to 9002, "DEVTYPE_NAME" to "Integrated business server",
        "SERVER_SN" to "SRV-0001", "STATE" to state, "WORK_TYPE" to 1, "WORK_NO" to "WO2026030100001",
        "CREATE_BY_ID" to creator.get("ID").asInt, "CREATE_BY_NAME" to creator.get("USERNAME").asString,
        "CREATE_BY_CONTACT" to creator.get("PHONE").asString, "HANDLE_BY_ID" to handler.get("ID").asInt,
        "HANDLE_BY_NAME" to handler.get("USERNAME").asString, "HANDLE_BY_CONTACT" to handler.get("PHONE").asString,
        "CREATE_TIME" to "2026-03-01 10:00:00", "HANDLE_TIME" to if (state >= 1) "2026-03-01 11:00:00" else null,
        "FINISH_TIME" to if (state == 2) "2026-03-01 12:00:00" else null))
