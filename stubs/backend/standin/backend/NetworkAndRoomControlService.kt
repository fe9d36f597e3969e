// Stand-in backend, part of StandInBackend: dsw-cloud-onuolt, dsw-cloud-rcu and dsw-cloud-mui (OLT/ONU, RCU boards,
// door plates, room control), and the dsw-rcu/… commands that the relay to a project's local server carries.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The devices (OLT, ONU, ONU_SCREEN, RCU_BOARD, DOOR) are records of table "devices" (DeviceService); this service only
 * reads them. Its own tables hold what only its endpoints write:
 * - "oltConfigs" {OLT_ID, HOSTNAME}: an OLT's config once another's was copied onto it (else its DEVNAME).
 * - "oltReplaceJobs" {OLT_ID, SOURCE_ID, STATUS, POLLS, START}: replace_config/set → status 0, then 1 (see there).
 * - "oltUpgrades" {OLT_ID, UPPACK_ID, TIME}: the upgrades upgrade/send passed on to OLTs.
 * - "onuConfigs" {ONU_ID, ONT_ROOM}: an ONU's room once another ONU's config was applied to it (else its ROOM_NO).
 * - "rcuRooms" {RCU_ID, ROOM_NUMS:[String]}: a board's rooms once room/replace or room/restore set them (else its ROOM_NO).
 * - "onOffLogs" {ID, KIND "rcu"|"doorplate", DEVICE_ID, DEVID, MSG_TYPE, CTIME, ROOM_NO}: derived from events, see [logs].
 * - "roomDevices" {ID = CONTROL_ID, PROJECT_ID, ROOM_NO, ROOM_ID, ROOM_TYPE_ID, KIND, DEVICE_TYPE, DEVICE_NAME, EN, STATE, …}.
 * - "upgradePackages" {ID, TYPE, MODEL?, NAME} and "templates" {ID, NAME}: seeded (no call of the app creates them).
 */
object NetworkAndRoomControlService {
    private const val ONUOLT = "/dsw-gateway/dsw-cloud-onuolt"
    private const val RCU = "/dsw-gateway/dsw-cloud-rcu"
    private const val DEVICES = "devices"


    private fun devices(b: StandInBackend) = b.table(DEVICES)

    /** May the caller work on project [prjId]? (ProjectService.project: admin, owner or sub-account). */
    private fun mayUse(b: StandInBackend, c: Call, prjId: Long?): Boolean =
        prjId != null && runCatching { ProjectService.project(b, c, prjId) }.isSuccess

    private fun projectName(b: StandInBackend, d: JsonObject): String =
        b.table("projects").find(d.long("PROJECT_ID"))?.str("NAME") ?: d.str("PROJECT_NAME") ?: ""

    /** Device [id] of one of [types], if the caller may work on its project. */
    private fun device(b: StandInBackend, c: Call, id: Long?, vararg types: String): JsonObject {
        val d = devices(b).find(id)?.takeIf { it.str("TYPE") in types } ?: throw Fail("device-null", "no ${types.joinToString("/")} device $id")
        if (!mayUse(b, c, d.long("PROJECT_ID")) && d.int("CREATE_BY_ID") != c.uid) throw Fail("no-permission", "not your device")
        return d
    }

    private fun ofProject(b: StandInBackend, prjId: Long?, vararg types: String): List<JsonObject> =
        devices(b).where { it.str("TYPE") in types && it.long("PROJECT_ID") == prjId }

    private fun rooms(d: JsonObject): List<String> =
        d.str("ROOM_NO")?.split(",")?.map { it.trim().removePrefix("{").removeSuffix("}") }?.filter { it.isNotEmpty() } ?: emptyList()

    /** The optional Int filter [name] of [body]: absent, null or "" = no filter. */
    private fun filter(body: JsonObject, name: String): Int? = body.str(name)?.takeIf { it.isNotEmpty() }?.toIntOrNull()

    // ------------------------------------------------------------------ OLT / ONU

    /** An OLT's host name: the one its replaced config brought, else the name it was given, else its serial number. */
    private fun hostname(b: StandInBackend, d: JsonObject): String =
        b.table("oltConfigs", "ROW").where { it.long("OLT_ID") == d.long("ID") }.lastOrNull()?.str("HOSTNAME")
            ?: d.str("DEVNAME")?.takeIf { it.isNotEmpty() && it != d.str("MODEL") } ?: d.str("DEVID") ?: ""

    private fun ontRoom(b: StandInBackend, d: JsonObject): String? =
        b.table("onuConfigs", "ROW").where { it.long("ONU_ID") == d.long("ID") }.lastOrNull()?.str("ONT_ROOM")
            ?: rooms(d).joinToString(",").ifEmpty { null }

    /** A network device as the list calls show it (NetWorkDevInfo, plus ont_room for the replace pickers). */
    private fun netInfo(b: StandInBackend, d: JsonObject): JsonObject = json(
        "id" to d.int("ID"), "sn" to d.str("DEVID"), "ont_sn" to d.str("DEVID"), "status" to (d.int("ONLINE") ?: 0),
        "product_name" to (d.str("MODEL") ?: ""), "product_class" to (d.str("MODEL") ?: ""), "ont_room" to ontRoom(b, d),
        "macaddr" to d.str("MAC"), "manage_url" to d.str("IP")?.let { "http://$it" },
        "project_id" to d.long("PROJECT_ID"), "project_name" to projectName(b, d),
        "create_by_id" to (d.int("CREATE_BY_ID") ?: 0), "create_by_name" to d.str("CREATE_BY_NAME"),
        "create_time" to d.str("CREATE_TIME"), "last_online_time" to if (d.int("ONLINE") == 1) d.str("CREATE_TIME") else null)

    private fun registerOnuOlt(b: StandInBackend) {
        val oltConfigs = b.table("oltConfigs", "ROW")
        val jobs = b.table("oltReplaceJobs", "ROW")
        val onuConfigs = b.table("onuConfigs", "ROW")
        // Upgrade packages: no call of the app creates them; MODEL null = for every model of the TYPE.
        val packages = b.table("upgradePackages")
        listOf("OLT" to "V2.1.0", "OLT" to "V2.2.3", "ONU" to "V1.4.0").forEach { (type, v) ->
            packages.insert(json("TYPE" to type, "MODEL" to null, "NAME" to "$type firmware $v"))
        }

        b.post("$ONUOLT/olt/device/general/list") { c ->
            val prjId = c.body.long("project_id")
            if (prjId != null) ProjectService.project(b, c, prjId)
            val status = filter(c.body, "status")
            val q = c.body.str("fuzzy_query")?.trim().orEmpty()
            devices(b).where { it.str("TYPE") == "OLT" && (if (prjId != null) it.long("PROJECT_ID") == prjId else mayUse(b, c, it.long("PROJECT_ID"))) }
                .filter { status == null || it.int("ONLINE") == status }
                .filter { q.isEmpty() || listOf("DEVID", "MODEL", "DEVNAME").any { f -> it.str(f)?.contains(q, true) == true } }
                .map { netInfo(b, it) }.toArray()
        }
        b.get("$ONUOLT/olt/device/detail/") { c ->
            val d = device(b, c, c.pathTail.toLongOrNull(), "OLT")
            json("id" to d.int("ID"), "sn" to d.str("DEVID"), "hostname" to hostname(b, d), "product_name" to (d.str("MODEL") ?: ""),
                "manage_url" to d.str("IP")?.let { "http://$it" }, "macaddr" to (d.str("MAC") ?: ""), "status" to (d.int("ONLINE") ?: 0))
        }
        // Ports: derived from the OLT and its project (no port data is ever written): 8 PON ports, as many up as the
        // project has ONUs and control screens (at most 8) while the OLT is online; 4 uplink ports, GE1 up while online.
        b.post("$ONUOLT/olt/device/board/pon") { c ->
            val d = device(b, c, c.body.long("id"), "OLT")
            val onus = ofProject(b, d.long("PROJECT_ID"), "ONU", "ONU_SCREEN").size
            (1..8).map { i -> json("port_id" to i, "port_name" to "PON$i", "status" to if (d.int("ONLINE") == 1 && i <= onus) 1 else 0) }.toArray()
        }
        b.post("$ONUOLT/olt/device/switch_port/up_link_port/list") { c ->
            val d = device(b, c, c.body.long("id"), "OLT")
            (1..4).map { i -> json("port_id" to i, "port_name" to "GE$i", "link_status" to if (d.int("ONLINE") == 1 && i == 1) 1 else 0) }.toArray()
        }
        b.post("$ONUOLT/app/uppack/list") { c ->
            val type = c.body.str("TYPE") ?: throw Fail("param-null", "TYPE missing")
            val model = c.body.str("MODEL")
            packages.where { it.str("TYPE") == type && (it.str("MODEL") == null || it.str("MODEL") == model) }
                .map { json("ID" to it.int("ID"), "NAME" to it.str("NAME")) }.toArray()
        }
        b.post("$ONUOLT/olt/device/upgrade/send") { c ->
            val d = device(b, c, c.body.long("id"), "OLT")
            val p = packages.find(c.body.long("uppack_id"))
            if (p == null || p.str("TYPE") != "OLT" || (p.str("MODEL") != null && p.str("MODEL") != d.str("MODEL")))
                throw Fail("data-null", "no upgrade package ${c.body.long("uppack_id")} for this OLT")
            if (d.int("ONLINE") != 1) throw Fail("device-offline", "device-offline")
            b.table("oltUpgrades", "ROW").insert(json("OLT_ID" to d.long("ID"), "UPPACK_ID" to p.long("ID"), "TIME" to now()))
            null
        }
        fun replaceCandidates(c: Call, productName: String?, userId: Int?): List<JsonObject> =
            devices(b).where { it.str("TYPE") == "OLT" && it.str("MODEL") == productName }
                .filter { userId == null || it.int("CREATE_BY_ID") == userId || mayUse(b, c, it.long("PROJECT_ID")) }
        fun replaceItem(d: JsonObject) = json("id" to d.int("ID"), "hostname" to hostname(b, d), "sn" to d.str("DEVID"))
        b.post("$ONUOLT/olt/device/replace_config/list") { c ->
            if (c.user?.int("TYPE") != 1) throw Fail("no-permission", "administrators only")
            replaceCandidates(c, c.body.str("product_name"), null).map { replaceItem(it) }.toArray()
        }
        b.post("$ONUOLT/olt/device/replace_config/list/engineer") { c ->
            if (c.body.int("user_id") != c.uid) throw Fail("no-permission", "user_id is not the signed-in user")
            replaceCandidates(c, c.body.str("product_name"), c.uid).map { replaceItem(it) }.toArray()
        }
        b.post("$ONUOLT/olt/device/replace_config/set") { c ->
            val target = device(b, c, c.body.long("id"), "OLT")
            // replace_config_id names a source OLT, or an OLT backup, whose id is its OLT's (see backup/page/list).
            val source = device(b, c, c.body.long("replace_config_id"), "OLT")
            if (source.long("ID") == target.long("ID")) throw Fail("param-error", "an OLT can't take its own config")
            // The source's config becomes the target's; the job reports running (0) to the first status poll and done (1)
            // from the second poll on, or once two seconds have passed.
            oltConfigs.insert(json("OLT_ID" to target.long("ID"), "HOSTNAME" to hostname(b, source)))
            jobs.insert(json("OLT_ID" to target.long("ID"), "SOURCE_ID" to source.long("ID"), "STATUS" to 0, "POLLS" to 0,
                "START" to System.currentTimeMillis()))
            json("status" to 0)
        }
        b.post("$ONUOLT/olt/device/replace_config/status") { c ->
            val target = device(b, c, c.body.long("id"), "OLT")
            synchronized(jobs) {
                val job = jobs.where { it.long("OLT_ID") == target.long("ID") }.lastOrNull() ?: throw Fail("data-null", "no replace job")
                val polls = (job.int("POLLS") ?: 0) + 1
                job.addProperty("POLLS", polls)
                if (polls > 1 || System.currentTimeMillis() - job.long("START")!! >= 2000) job.addProperty("STATUS", 1)
                json("status" to job.int("STATUS"))
            }
        }
        // OLT backups: no call of the app creates them: one per OLT the caller may work on, id = the OLT's.
        b.post("$ONUOLT/olt/device/data/backup/page/list") { c ->
            val rows = devices(b).where { it.str("TYPE") == "OLT" && (mayUse(b, c, it.long("PROJECT_ID")) || it.int("CREATE_BY_ID") == c.uid) }
                .map { json("id" to it.int("ID"), "sn" to it.str("DEVID"), "product_name" to (it.str("MODEL") ?: "")) }
            StandInBackend.page(c.body, rows)
        }

        b.post("$ONUOLT/onu/device/list") { c ->
            val prjId = c.body.long("project_id")
            ProjectService.project(b, c, prjId)
            val type = when (c.body.int("extend_type")) { 1 -> "ONU"; 2 -> "ONU_SCREEN"; null -> null; else -> throw Fail("param-error", "extend_type") }
            val status = filter(c.body, "status")
            val cls = c.body.str("product_class")?.takeIf { it.isNotEmpty() }
            ofProject(b, prjId, *(type?.let { arrayOf(it) } ?: arrayOf("ONU", "ONU_SCREEN")))
                .filter { (status == null || it.int("ONLINE") == status) && (cls == null || it.str("MODEL") == cls) }
                .map { netInfo(b, it) }.toArray()
        }
        b.get("$ONUOLT/onu/device/detail/") { c ->
            val d = device(b, c, c.pathTail.toLongOrNull(), "ONU", "ONU_SCREEN")
            json("id" to d.int("ID"), "ip" to d.str("IP"), "ont_sn" to d.str("DEVID"), "product_class" to (d.str("MODEL") ?: ""),
                "status" to (d.int("ONLINE") ?: 0), "arm_mac" to (d.str("MAC") ?: ""), "ont_room" to ontRoom(b, d),
                "last_online_time" to if (d.int("ONLINE") == 1) d.str("CREATE_TIME") else null)
        }
        b.post("$ONUOLT/onu/device/batch/reboot") { c ->
            val ids = c.body.arr("id_list")?.map { it.asLong }?.takeIf { it.isNotEmpty() } ?: throw Fail("param-null", "id_list missing")
            val list = ids.map { device(b, c, it, "ONU", "ONU_SCREEN") }
            if (list.any { it.int("ONLINE") != 1 }) throw Fail("device-offline", "device-offline")
            null
        }
        b.post("$ONUOLT/onu/device/replace_config/set") { c ->
            val prjId = ProjectService.project(b, c, c.body.long("project_id")).long("ID")
            val target = device(b, c, c.body.long("id"), "ONU", "ONU_SCREEN")
            val source = device(b, c, c.body.long("replace_config_id"), "ONU", "ONU_SCREEN")
            if (target.long("PROJECT_ID") != prjId || source.long("PROJECT_ID") != prjId) throw Fail("data-null", "device not in project $prjId")
            if (target.str("TYPE") != source.str("TYPE") || target.str("MODEL") != source.str("MODEL"))
                throw Fail("param-error", "the config is for another kind of device")
            onuConfigs.insert(json("ONU_ID" to target.long("ID"), "ONT_ROOM" to ontRoom(b, source)))
            null
        }
    }

    // ------------------------------------------------------------------ RCU boards, door plates, logs

    /** The rooms of RCU board [d]: as room/replace or room/restore last set them, else those it was added with. */
    private fun boardRooms(b: StandInBackend, d: JsonObject): List<String> =
        b.table("rcuRooms", "ROW").where { it.long("RCU_ID") == d.long("ID") }.lastOrNull()?.arr("ROOM_NUMS")?.map { it.asString }
            ?: rooms(d)

    /**
     * The on/off-line log of a board or door plate: no call of the app writes it, so it is derived from
     * events: "online" when the device was added, then an offline/online pair for each reboot or factory reset.
     */
    private fun logs(b: StandInBackend, kind: String, d: JsonObject): List<JsonObject> {
        val t = b.table("onOffLogs")
        synchronized(t) {
            if (t.where { it.str("KIND") == kind && it.long("DEVICE_ID") == d.long("ID") }.isEmpty())
                t.insert(logEntry(kind, d, true, d.str("CREATE_TIME") ?: now()))
            return t.where { it.str("KIND") == kind && it.long("DEVICE_ID") == d.long("ID") }.reversed()
        }
    }

    private fun logEntry(kind: String, d: JsonObject, online: Boolean, time: String) = json(
        "KIND" to kind, "DEVICE_ID" to d.long("ID"), "DEVID" to d.str("DEVID"), "CTIME" to time, "ROOM_NO" to rooms(d).joinToString(","),
        "MSG_TYPE" to if (kind == "rcu") (if (online) 8 else 9) else (if (online) 12 else 13))

    private fun restarted(b: StandInBackend, kind: String, d: JsonObject) {
        logs(b, kind, d)
        val t = b.table("onOffLogs")
        val time = now()
        synchronized(t) { t.insert(logEntry(kind, d, false, time)); t.insert(logEntry(kind, d, true, time)) }
    }

    private fun logPage(b: StandInBackend, kind: String, devices: List<JsonObject>, param: JsonObject): JsonObject {
        val data = param.obj("data") ?: JsonObject()
        val no = data.str("RCU_NO") ?: throw Fail("param-null", "RCU_NO missing")
        val d = devices.firstOrNull { it.str("DEVID") == no } ?: throw Fail("device-null", "no device $no on this server")
        val type = filter(data, "MSG_TYPE")
        val rows = logs(b, kind, d).filter { type == null || it.int("MSG_TYPE") == type }
            .map { json("ID" to it.long("ID"), "MSG_TYPE" to it.int("MSG_TYPE"), "CTIME" to it.str("CTIME"), "ROOM_NO" to it.str("ROOM_NO")) }
        return StandInBackend.page(param, rows)
    }

    private fun registerRcu(b: StandInBackend) {
        b.post("$RCU/rcu/list") { c ->
            val prjId = ProjectService.project(b, c, c.body.long("PROJECT_ID")).long("ID")
            val state = filter(c.body, "RCU_STATE")
            val no = c.body.str("RCU_NO").orEmpty()
            ofProject(b, prjId, "RCU_BOARD").filter { (state == null || it.int("ONLINE") == state) && it.str("DEVID")?.contains(no, true) == true }
                .map {
                    json("ID" to it.int("ID"), "PROJECT_ID" to prjId, "PROJECT_NAME" to projectName(b, it), "RCU_NO" to it.str("DEVID"),
                        "RCU_STATE" to (it.int("ONLINE") ?: 0), "DEVTYPE_NAME" to (it.str("DEVTYPE_NAME") ?: it.str("MODEL") ?: ""),
                        "ROOM_NOS" to boardRooms(b, it).joinToString(",").ifEmpty { null }, "RCU_IP" to it.str("IP"))
                }.toArray()
        }
        // No project id is sent: the door plates of every project the caller may work on.
        b.post("$RCU/doorplate/list") { c ->
            val online = filter(c.body, "ONLINE")
            val no = c.body.str("DEVID").orEmpty()
            devices(b).where { it.str("TYPE") == "DOOR" && mayUse(b, c, it.long("PROJECT_ID")) }
                .filter { (online == null || it.int("ONLINE") == online) && it.str("DEVID")?.contains(no, true) == true }
                .map {
                    json("ID" to it.int("ID"), "DEVID" to it.str("DEVID"), "DEVTYPE_NAME" to (it.str("DEVTYPE_NAME") ?: it.str("MODEL") ?: ""),
                        "PROJECT_ID" to it.long("PROJECT_ID"), "PROJECT_NAME" to projectName(b, it), "ONLINE" to (it.int("ONLINE") ?: 0),
                        "ROOM_NO" to rooms(it).joinToString(",").ifEmpty { null }, "IP" to it.str("IP"), "MAC" to it.str("MAC"))
                }.toArray()
        }
    }

    /** A dsw-rcu/… command relayed by skd32/general/api (DeviceService) to the local server [server]. */
    fun relay(b: StandInBackend, c: Call, server: JsonObject, req: String, param: JsonObject): Any? {
        val prjId = server.long("PROJECT_ID")
        val boards = devices(b).where { it.str("TYPE") == "RCU_BOARD" && (it.long("PROJECT_ID") == prjId || it.str("SERVER_SN") == server.str("DEVID")) }
        val doors = devices(b).where { it.str("TYPE") == "DOOR" && (it.long("PROJECT_ID") == prjId || it.str("SERVER_SN") == server.str("DEVID")) }
        fun board(id: Long?) = boards.firstOrNull { it.long("ID") == id } ?: throw Fail("device-null", "no room-control board $id on this server")
        fun ids(name: String) = param.arr(name)?.map { it.asLong }?.takeIf { it.isNotEmpty() } ?: throw Fail("param-null", "$name missing")
        val rcuRooms = b.table("rcuRooms", "ROW")
        return when (req.removePrefix("dsw-rcu/")) {
            "room/list" -> boards.map { json("ID" to it.int("ID"), "RCU_NO" to it.str("DEVID"), "ROOM_NUMS" to boardRooms(b, it)) }.toArray()
            "room/replace" -> {
                val target = board(param.long("ID"))
                val source = board(param.long("REPLACE_ID"))
                if (target.long("ID") == source.long("ID")) throw Fail("param-error", "a board can't take its own config")
                rcuRooms.insert(json("RCU_ID" to target.long("ID"), "ROOM_NUMS" to boardRooms(b, source)))
                null
            }
            "room/restore" -> {
                val list = ids("ROOM_IDS").map { board(it) }
                if (list.any { it.int("ONLINE") != 1 }) throw Fail("device-offline", "device-offline")
                list.forEach { rcuRooms.insert(json("RCU_ID" to it.long("ID"), "ROOM_NUMS" to JsonArray())); restarted(b, "rcu", it) }
                null
            }
            "doorplate/reboot" -> {
                val list = ids("DOORPLATE_IDS").map { id -> doors.firstOrNull { it.long("ID") == id } ?: throw Fail("device-null", "no door plate $id on this server") }
                if (list.any { it.int("ONLINE") != 1 }) throw Fail("device-offline", "device-offline")
                list.forEach { restarted(b, "doorplate", it) }
                null
            }
            "room/message/list/rcu/status" -> logPage(b, "rcu", boards, param)
            "room/message/list/doorplate/status" -> logPage(b, "doorplate", doors, param)
            else -> throw Fail("req-unknown", "unknown request $req")
        }
    }

    // ------------------------------------------------------------------ room control

    private val kinds = mapOf("light" to setOf(0, 1), "air" to setOf(2), "curtain" to setOf(3), "model" to setOf(4))

    /**
     * The devices of room [roomNo] of project [prjId]. A room is configured while a room-control board of the project
     * serves it; otherwise ERRORCODE "-1" (the app shows an empty list). No call of the app creates room devices:
     * a configured room gets this fixed set on first use, and keeps its states from then on.
     */
    private fun roomDevices(b: StandInBackend, c: Call, prjId: Long?, roomNo: String?): List<JsonObject> {
        val pid = ProjectService.project(b, c, prjId).long("ID")
        if (roomNo.isNullOrEmpty() || ofProject(b, pid, "RCU_BOARD").none { roomNo in boardRooms(b, it) })
            throw Fail("-1", "room $roomNo has no room-control configuration")
        val t = b.table("roomDevices")
        synchronized(t) {
            if (t.where { it.long("PROJECT_ID") == pid && it.str("ROOM_NO") == roomNo }.isEmpty()) {
                val roomId = b.table("rooms").where { it.long("PROJECT_ID") == pid && it.str("ROOM_NO") == roomNo }.firstOrNull()?.int("ID") ?: 0
                listOf(
                    json("KIND" to "light", "DEVICE_TYPE" to 0, "DEVICE_NAME" to "Ceiling light", "EN" to 1, "STATE" to 0),
                    json("KIND" to "light", "DEVICE_TYPE" to 0, "DEVICE_NAME" to "Bedside light", "EN" to 1, "STATE" to 0),
                    json("KIND" to "light", "DEVICE_TYPE" to 1, "DEVICE_NAME" to "Reading lamp", "EN" to 1, "STATE" to 0),
                    json("KIND" to "light", "DEVICE_TYPE" to 0, "DEVICE_NAME" to "Spare relay", "EN" to 0, "STATE" to 0),
                    json("KIND" to "air", "DEVICE_TYPE" to 2, "DEVICE_NAME" to "Air conditioner", "EN" to 1, "STATE" to 0,
                        "MODEL" to 0, "FAN" to 3, "TEMP" to 26, "ENV_TEMP" to 27),
                    json("KIND" to "curtain", "DEVICE_TYPE" to 3, "DEVICE_NAME" to "Curtain", "EN" to 1, "STATE" to 0),
                    json("KIND" to "curtain", "DEVICE_TYPE" to 3, "DEVICE_NAME" to "Sheer", "EN" to 1, "STATE" to 0),
                    json("KIND" to "model", "DEVICE_TYPE" to 4, "DEVICE_NAME" to "Welcome", "EN" to 1, "STATE" to 0),
                    json("KIND" to "model", "DEVICE_TYPE" to 4, "DEVICE_NAME" to "Sleep", "EN" to 1, "STATE" to 0),
                    json("KIND" to "model", "DEVICE_TYPE" to 4, "DEVICE_NAME" to "Leave", "EN" to 1, "STATE" to 0),
                ).forEach { t.insert(it.apply { addProperty("PROJECT_ID", pid); addProperty("ROOM_NO", roomNo); addProperty("ROOM_ID", roomId); addProperty("ROOM_TYPE_ID", 0) }) }
            }
        }
        return t.where { it.long("PROJECT_ID") == pid && it.str("ROOM_NO") == roomNo }
    }

    private fun registerRoomControl(b: StandInBackend) {
        b.post("$RCU/room/device/state") { c ->
            val kind = c.body.str("DEVICE_TYPE")?.takeIf { it in kinds } ?: throw Fail("param-error", "DEVICE_TYPE")
            roomDevices(b, c, c.body.long("PROJECT_ID"), c.body.str("ROOM_NO")).filter { it.str("KIND") == kind }.map { d ->
                json("CONTROL_ID" to d.int("ID"), *listOf("ROOM_ID", "ROOM_TYPE_ID", "DEVICE_TYPE", "DEVICE_NAME", "ALIAS_NAME", "EN", "STATE",
                    "MODEL", "FAN", "TEMP", "ENV_TEMP").map { it to d.get(it) }.toTypedArray())
            }.toArray()
        }
        b.post("$RCU/room/device/control") { c ->
            val list = roomDevices(b, c, c.body.long("PROJECT_ID"), c.body.str("ROOM_NO"))
            val d = list.firstOrNull { it.long("ID") == c.body.long("CONTROL_ID") && it.int("EN") == 1 }
                ?: throw Fail("device-null", "no device ${c.body.long("CONTROL_ID")} in this room")
            if (c.body.int("DEVICE_TYPE") != d.int("DEVICE_TYPE")) throw Fail("param-error", "DEVICE_TYPE does not match the device")
            val state = c.body.int("STATE") ?: throw Fail("param-null", "STATE missing")
            val range = when (d.int("DEVICE_TYPE")) { 0 -> setOf(0, 100); 1 -> (0..100).toSet(); 3 -> setOf(0, 1, 2); else -> setOf(0, 1) }
            if (state !in range) throw Fail("param-error", "STATE $state")
            c.body.int("TEMP")?.let { if (it !in 16..30) throw Fail("param-error", "TEMP $it") }
            synchronized(b.table("roomDevices")) {
                // A scene is one at a time: starting one ends the room's others.
                if (d.str("KIND") == "model" && state == 1) list.filter { it.str("KIND") == "model" }.forEach { it.addProperty("STATE", 0) }
                d.addProperty("STATE", state)
                listOf("MODEL", "FAN", "TEMP").forEach { f -> c.body.int(f)?.let { d.addProperty(f, it) } }
            }
            null
        }
        b.post("$RCU/room/device/control/all") { c ->
            val list = roomDevices(b, c, c.body.long("PROJECT_ID"), c.body.str("ROOM_NO"))
            // DEVICE_TYPE 0 ("all lights") covers the dimmable lights (1) too: the light tab's close-all sends 0.
            val kind = when (c.body.int("DEVICE_TYPE")) { 0, 1 -> "light"; 2 -> "air"; 3 -> "curtain"; else -> throw Fail("param-error", "DEVICE_TYPE") }
            val state = c.body.int("STATE") ?: throw Fail("param-null", "STATE missing")
            synchronized(b.table("roomDevices")) { list.filter { it.str("KIND") == kind && it.int("EN") == 1 }.forEach { it.addProperty("STATE", state) } }
            null
        }
    }

    fun register(b: StandInBackend) {
        registerOnuOlt(b)
        registerRcu(b)
        registerRoomControl(b)

        // Mini-program templates: no call of the app creates them.
        val templates = b.table("templates")
        listOf("Hotel standard", "Hotel deluxe", "Apartment").forEach { templates.insert(json("NAME" to it)) }
        b.post("/dsw-gateway/dsw-cloud-mui/template/list") { c ->
            val name = c.body.str("NAME").orEmpty()
            templates.where { it.str("NAME")!!.contains(name, true) }.map { json("ID" to it.int("ID"), "NAME" to it.str("NAME")) }.toArray()
        }
    }
}
