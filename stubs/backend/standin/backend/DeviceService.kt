// Stand-in backend, part of StandInBackend: dsw-cloud-manage: devices and servers of a project, binding, speakers, IPTV backups, the relay to a project's local server (skd32/general/api).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Table "devices": one record per device of any type (written here; others read it).
 * - ID: Int, the device id the app sends back (MAIN_SERVER/BACKUP_SERVER/DID/…).
 * - TYPE: String, the app's type code (util/DeviceType): FUSION_SERVER, OLT, ONU, ONU_SCREEN, RCU_BOARD, DOOR,
 *   VOICE_TTS, STB, AC, AP, SOUND, SUB_CONTROL, ALARM, … (add_device `type`).
 * - DEVID: String, the serial number (add_device `sn`); a server's DEVID is what the relay's DEVID names.
 * - MODEL: String (add_device `model`); DEVTYPE: Int, the numeric model code (9002 = integrated business server,
 *   util/DeviceType.getDevTypeStr(Int)); DEVTYPE_NAME: String; DEVNAME: String (renamed by device/update).
 * - PROJECT_ID: Long? / PROJECT_NAME: String, the project the device was added or bound to (null = free).
 * - SERVER_SN: String?, the DEVID of the main server a non-server device hangs under.
 * - ROOM_NO: String?, the device's room numbers, comma-joined ("101,102"), braces stripped.
 * - ONLINE: Int, 1 online / 0 offline (1 when added; no call of the app changes it).
 * - ROLE: String?, for servers bound to PROJECT_ID: "MAIN" (main server), "BACKUP" (backup server), "MODULATOR";
 *   null = not bound. A project's main server = TYPE FUSION_SERVER, PROJECT_ID p, ROLE "MAIN" (see [mainServer]).
 *   The first server added to a project that has none becomes its main server (the app asks to "add the server
 *   first" before boards); bind/update sets the roles explicitly.
 * - CREATE_BY_ID: Int, CREATE_BY_NAME: String, CREATE_TIME: String "yyyy-MM-dd HH:mm:ss".
 * - IP: String, MAC: String (derived from the id when added); BOOTS: Int, BOOT_TIME: String (reboots through the relay).
 * - RESTORED_FROM: String?, the DEVID whose backup iptv/backup/sync last put on this server.
 * Table "deviceApplications": SNs another user asked to add while the device belongs elsewhere (add_device RESULT 1):
 *   {DEVID, PROJECT_ID, CREATE_BY_ID, CREATE_TIME}.
 */
object DeviceService {
    const val DEVICES = "devices"
    private const val P = "/dsw-gateway/dsw-cloud-manage"
    private const val SERVER = "FUSION_SERVER"
    private val TV_TYPES = setOf("TV_ENG", "TV_ES", "STB")

    /** Numeric model codes the app names (util/DeviceType.getDevTypeStr(Int, …)). */
    private val MODEL_CODES = mapOf("SKD211X" to 137, "SKD1708" to 803, "SKD1709B" to 802, "SKD1800S" to 10000,
        "SKD1200M" to 3000, "SKD2200N" to 2200, "SKD71XXN" to 2110, "SKD70XX" to 1500, "SKD71XX" to 1501,
        "SKD1500M" to 420, "SKR_DP100H" to 431)

    /** The main server bound to project [projectId] (record of "devices"), or null. */
    fun mainServer(b: StandInBackend, projectId: Long?): JsonObject? =
        b.table(DEVICES).where { it.str("TYPE") == SERVER && it.long("PROJECT_ID") == projectId && it.str("ROLE") == "MAIN" }
            .firstOrNull()


    /** The project [id] the caller may work on (an administrator, its owner or one of its sub-accounts). */
    private fun project(b: StandInBackend, c: Call, id: Long?): JsonObject = ProjectService.project(b, c, id)

    /** A device is the caller's to see when the caller added it or may work on its project. */
    private fun canSee(b: StandInBackend, c: Call, dev: JsonObject): Boolean =
        c.user?.int("TYPE") == 1 || dev.int("CREATE_BY_ID") == c.uid ||
            dev.long("PROJECT_ID")?.let { id -> runCatching { project(b, c, id) }.isSuccess } == true

    private fun visible(b: StandInBackend, c: Call, p: (JsonObject) -> Boolean) =
        b.table(DEVICES).where { p(it) && canSee(b, c, it) }

    /** The device [id] the caller may see. */
    private fun device(b: StandInBackend, c: Call, id: Long?): JsonObject {
        val dev = b.table(DEVICES).find(id) ?: throw Fail("device-null", "no device $id")
        if (!canSee(b, c, dev)) throw Fail("device-null", "no device $id")
        return dev
    }

    /** Add a device to a project (AddDevToPrjPostObj). */
    private fun addDevice(b: StandInBackend, c: Call): Int {
        val q = c.body
        fun s(a: String) = q.str(a)?.trim()
        val type = s("type")?.takeIf { it.isNotEmpty() } ?: throw Fail("param-error", "device type missing")
        val sn = s("sn")?.takeIf { it.isNotEmpty() } ?: throw Fail("param-error", "serial number missing")
        val model = s("model") ?: ""
        val prjId = q.long("project_id")
        val prj = project(b, c, prjId)
        val devices = b.table(DEVICES)
        synchronized(devices) {
            val existing = devices.where { it.str("DEVID") == sn }.firstOrNull()
            if (existing != null) {
                if (existing.long("PROJECT_ID") == prjId) throw Fail("device-exist", "device $sn is already in this project")
                if (existing.long("PROJECT_ID") == null && existing.int("CREATE_BY_ID") == c.uid && existing.str("TYPE") == type) {
                    // The caller's own free device (its project was deleted) joins this project again.
                    existing.addProperty("PROJECT_ID", prjId)
                    existing.addProperty("PROJECT_NAME", prj.str("NAME"))
                    if (type == SERVER && mainServer(b, prjId) == null) existing.addProperty("ROLE", "MAIN")
                    return 0
                }
                // The device belongs elsewhere: the request is kept as an application (RESULT 1).
                b.table("deviceApplications").insert(json("DEVID" to sn, "PROJECT_ID" to prjId, "CREATE_BY_ID" to c.uid,
                    "CREATE_TIME" to now()))
                return 1
            }
            var serverSn: String? = null
            var rooms: String? = null
            if (type != SERVER) {
                val main = mainServer(b, prjId) ?: throw Fail("server-null", "add the project's main server first")
                serverSn = s("server_sn")
                if (serverSn != main.str("DEVID")) throw Fail("server-error", "server $serverSn is not this project's main server")
                val names = (s("room_no") ?: "").replace("{", "").replace("}", "")
                    .split(",").map { it.trim() }.filter { it.isNotEmpty() }.distinct()
                if (names.isEmpty()) throw Fail("room-null", "select a room")
                val known = b.table("rooms").where { it.long("PROJECT_ID") == prjId }.mapNotNull { it.str("ROOM_NO") }.toSet()
                names.firstOrNull { it !in known }?.let { throw Fail("room-null", "no room $it in this project") }
                rooms = names.joinToString(",")
            }
            val dev = devices.insert(json("TYPE" to type, "DEVID" to sn, "MODEL" to model,
                "DEVTYPE" to (if (type == SERVER) 9002 else MODEL_CODES[model] ?: 0), "DEVTYPE_NAME" to model,
                "DEVNAME" to model, "PROJECT_ID" to prjId, "PROJECT_NAME" to prj.str("NAME"), "SERVER_SN" to serverSn,
                "ROOM_NO" to rooms, "ONLINE" to 1,
                "ROLE" to (if (type == SERVER && mainServer(b, prjId) == null) "MAIN" else null),
                "CREATE_BY_ID" to (q.int("create_by_id") ?: c.uid),
                "CREATE_BY_NAME" to (s("create_by_name") ?: c.user?.str("ACCOUNT")),
                "CREATE_TIME" to now(), "BOOTS" to 0, "BOOT_TIME" to ""))
            val id = dev.int("ID")!!
            dev.addProperty("IP", "10.0.${id / 200}.${id % 200 + 20}")
            dev.addProperty("MAC", "02:00:00:00:%02X:%02X".format(id / 256 % 256, id % 256))
            return 0
        }
    }

    private fun serverRow(dev: JsonObject, checked: Int? = null) = json("ID" to dev.int("ID"), "DEVID" to dev.str("DEVID"),
        "DEVNAME" to dev.str("DEVNAME"), "DEVTYPE" to dev.int("DEVTYPE"), "CHECKED" to checked, "ONLINE" to dev.int("ONLINE"))

    /** Servers ([type] 0) or TV devices (1) the caller may bind to [prjId]: free ones and those bound to it. */
    private fun candidates(b: StandInBackend, c: Call, prjId: Long, type: Int, mode: Int): JsonArray {
        val role = if (mode == 1) "BACKUP" else "MAIN"
        val tv = type == 1
        return visible(b, c) {
            (if (tv) it.str("TYPE") in TV_TYPES else it.str("TYPE") == SERVER) &&
                (it.str("ROLE") == null || it.long("PROJECT_ID") == prjId)
        }.map {
            val checked = if (it.long("PROJECT_ID") == prjId && it.str("ROLE") == (if (tv) "MODULATOR" else role)) 1 else 0
            serverRow(it, checked)
        }.toArray()
    }

    /** Binds the main / backup server and the modulators (device ids) to project [prjId]. */
    private fun bind(b: StandInBackend, c: Call) {
        val prjId = c.body.long("PROJECT_ID")
        val prj = project(b, c, prjId)
        val main = c.body.int("MAIN_SERVER")
        val backup = c.body.int("BACKUP_SERVER")
        if (main != null && main == backup) throw Fail("server-duplicated", "main and backup server must differ")
        val modulators = c.body.arr("MODULATOR")?.map { it.asInt }
        fun check(id: Int, tv: Boolean): JsonObject {
            val dev = device(b, c, id.toLong())
            if (tv && dev.str("TYPE") !in TV_TYPES || !tv && dev.str("TYPE") != SERVER)
                throw Fail("device-type-error", "device $id can't take that role")
            if (dev.str("ROLE") != null && dev.long("PROJECT_ID") != prjId) throw Fail("device-used", "device $id is bound to another project")
            return dev
        }
        val mainDev = main?.let { check(it, false) }
        val backupDev = backup?.let { check(it, false) }
        val modDevs = modulators?.map { check(it, true) }
        synchronized(b.table(DEVICES)) {
            fun take(role: String, devs: List<JsonObject>) {
                b.table(DEVICES).where { it.long("PROJECT_ID") == prjId && it.str("ROLE") == role }
                    .forEach { it.add("ROLE", null) }
                devs.forEach {
                    it.addProperty("ROLE", role); it.addProperty("PROJECT_ID", prjId); it.addProperty("PROJECT_NAME", prj.str("NAME"))
                }
            }
            mainDev?.let { take("MAIN", listOf(it)) }
            backupDev?.let { take("BACKUP", listOf(it)) }
            modDevs?.let { take("MODULATOR", it) }
        }
    }

    /**
     * Server backups (iptv/backup/list): no call of the app makes them; every server that has been added to a project
     * keeps one of its project's data, under the server's own id.
     */
    private fun backups(b: StandInBackend, c: Call) = visible(b, c) { it.str("TYPE") == SERVER && it.long("PROJECT_ID") != null }

    /** The three network ports of [server], derived from its stored address. */
    private fun ports(server: JsonObject): JsonArray {
        val ip = server.str("IP") ?: ""
        val gw = ip.substringBeforeLast('.') + ".1"
        val up = server.int("ONLINE") == 1
        return listOf(
            json("ID" to 1, "NET" to "eth0", "NAME" to "MGMT", "IO" to 2, "LINK" to up, "SPEED" to 1000, "NETTYPE" to 1,
                "IPADDR" to ip, "MASK" to "255.255.255.0", "GW" to gw, "MDNS" to gw, "SDNS" to "",
                "RECV" to 0.0, "RECVBPS" to 0.0, "SEND" to 0.0, "SENDBPS" to 0.0, "BANDWIDTH" to "1000M"),
            json("ID" to 2, "NET" to "eth1", "NAME" to "IN", "IO" to 0, "LINK" to up, "SPEED" to 1000, "NETTYPE" to 0,
                "IPADDR" to "", "MASK" to "", "GW" to "", "MDNS" to "", "SDNS" to "",
                "RECV" to 0.0, "RECVBPS" to 0.0, "SEND" to 0.0, "SENDBPS" to 0.0, "BANDWIDTH" to "1000M"),
            json("ID" to 3, "NET" to "eth2", "NAME" to "OUT", "IO" to 1, "LINK" to false, "SPEED" to 0, "NETTYPE" to 1,
                "IPADDR" to "192.168.100.1", "MASK" to "255.255.255.0", "GW" to "", "MDNS" to "", "SDNS" to "",
                "RECV" to 0.0, "RECVBPS" to 0.0, "SEND" to 0.0, "SENDBPS" to 0.0, "BANDWIDTH" to "1000M"),
        ).toArray()
    }

    /** Restarts a server: counted, and logged as a "server restart" alarm (type 4) of its project. */
    private fun reboot(b: StandInBackend, server: JsonObject) {
        server.addProperty("BOOTS", (server.int("BOOTS") ?: 0) + 1)
        server.addProperty("BOOT_TIME", now())
        server.long("PROJECT_ID")?.let {
            MaintainService.alarm(b, it, 4, server.str("DEVID"), server.int("DEVTYPE") ?: 0, server.str("DEVTYPE_NAME"), "Server restarted")
        }
    }

    /** skd32/general/api: a request relayed to the project's local server named by DEVID. */
    private fun relay(b: StandInBackend, c: Call): Any? {
        val devId = c.body.str("DEVID")
        val server = b.table(DEVICES).where { it.str("DEVID") == devId && it.str("TYPE") == SERVER }.firstOrNull()
            ?.takeIf { canSee(b, c, it) } ?: throw Fail("device-null", "no server $devId")
        if (server.str("ROLE") == null) throw Fail("device-null", "server $devId is not bound to a project")
        if (server.int("ONLINE") != 1) throw Fail("device-offline", "server $devId is offline")
        val req = c.body.str("REQ") ?: throw Fail("param-error", "REQ missing")
        val method = c.body.str("REQ_TYPE")?.uppercase()
        val param = c.body.obj("PARAM") ?: JsonObject()
        if (req.startsWith("dsw-rcu/")) return NetworkAndRoomControlService.relay(b, c, server, req, param)
        return when ("$method $req") {
            "POST dsw-sysconfig/sysconfig/power" -> {
                if (param.int("ACTION") != 0) throw Fail("param-error", "unknown power action ${param.str("ACTION")}")
                reboot(b, server); null
            }
            // A factory reset drops the name given to the server and restarts it.
            "GET dsw-sysconfig/sysconfig/default" -> { server.addProperty("DEVNAME", server.str("MODEL")); reboot(b, server); null }
            "GET dsw-sysconfig/network/status" -> ports(server)
            else -> throw Fail("req-unknown", "unknown request $method $req")
        }
    }

    fun register(b: StandInBackend) {
        val devices = b.table(DEVICES)
        b.post("/dsw-gateway/dsw-cloud-onuolt/olt/device/general/add_device") { c -> addDevice(b, c) }

        b.post("$P/device/list/project/select") { c ->
            val prjId = c.body.long("PROJECT_ID")
            project(b, c, prjId)
            candidates(b, c, prjId!!, c.body.int("TYPE") ?: 0, c.body.int("MODE") ?: 0)
        }
        b.post("$P/device/project/bind/update") { c -> bind(b, c); null }

        b.post("$P/device/info/multiserver/project") { c ->
            val prjId = c.body.long("PROJECT_ID")
            project(b, c, prjId)
            val role = if (c.body.int("MODE") == 1) "BACKUP" else "MAIN"
            val s = devices.where { it.str("TYPE") == SERVER && it.long("PROJECT_ID") == prjId && it.str("ROLE") == role }
                .firstOrNull() ?: throw Fail("device-null", "no server bound to project $prjId")
            json("ID" to s.int("ID"), "DEVID" to s.str("DEVID"), "DEVNAME" to s.str("DEVNAME"),
                "DEVTYPE_NAME" to s.str("DEVTYPE_NAME"), "ONLINE" to s.int("ONLINE"), "IP" to s.str("IP"))
        }

        b.post("$P/device/update") { c ->
            val dev = device(b, c, c.body.long("ID"))
            c.body.str("DEVNAME")?.let {
                if (it.isBlank()) throw Fail("param-error", "name must not be empty")
                dev.addProperty("DEVNAME", it)
            }
            c.body.str("ADDRESS")?.let { dev.addProperty("ADDRESS", it) }
            c.body.str("NOTE")?.let { dev.addProperty("NOTE", it) }
            null
        }

        b.post("$P/device/list/project/used") { c ->
            val prjId = c.body.long("PROJECT_ID")
            project(b, c, prjId)
            val type = c.body.str("TYPE")
            devices.where { it.long("PROJECT_ID") == prjId && (type == null || it.str("TYPE") == type) }.map {
                json("ID" to it.long("ID"), "DEVID" to it.str("DEVID"), "DEVNAME" to it.str("DEVNAME"),
                    "DEVTYPE" to it.int("DEVTYPE"), "DEVTYPE_NAME" to it.str("DEVTYPE_NAME"))
            }.toArray()
        }

        // Tools → device library: TYPE 0 servers, 1 TV devices; "" filters are no filter.
        b.post("$P/device/list/page/project") { c ->
            val q = c.body.obj("data") ?: JsonObject()
            val type = q.int("TYPE") ?: 0
            val devId = q.str("DEVID") ?: ""
            val online = q.str("ONLINE")?.toIntOrNull()
            val rows = visible(b, c) {
                (if (type == 1) it.str("TYPE") in TV_TYPES else it.str("TYPE") == SERVER) &&
                    (it.str("DEVID") ?: "").contains(devId, ignoreCase = true) && (online == null || it.int("ONLINE") == online)
            }.sortedByDescending { it.int("ID") }.map {
                json("ACCOUNT" to (it.str("CREATE_BY_NAME") ?: ""), "ADDRESS" to (it.str("ADDRESS") ?: ""),
                    "BOOTS" to (it.int("BOOTS") ?: 0), "BOOT_TIME" to (it.str("BOOT_TIME") ?: ""), "DEVID" to it.str("DEVID"),
                    "DEVNAME" to (it.str("DEVNAME") ?: ""), "DEVTYPE" to (it.int("DEVTYPE") ?: 0).toString(),
                    "DEVTYPE_NAME" to (it.str("DEVTYPE_NAME") ?: ""), "ID" to it.int("ID"),
                    "ISUSED" to (if (it.str("ROLE") != null) 1 else 0), "NOTE" to (it.str("NOTE") ?: ""),
                    "ONLINE" to it.int("ONLINE"), "UID" to (it.int("CREATE_BY_ID") ?: 0), "VERSION" to "",
                    "MODE" to 0, "MODE_LIST" to "", "BISS" to 0, "IMG_TXT" to 0)
            }
            StandInBackend.page(c.body, rows)
        }

        b.post("$P/speaker/device/list") { c ->
            val sn = c.body.str("SN") ?: ""
            visible(b, c) { it.str("TYPE") == "VOICE_TTS" && (it.str("DEVID") ?: "").contains(sn, ignoreCase = true) }.map {
                json("ID" to it.int("ID"), "PROJECT_ID" to it.long("PROJECT_ID"), "PROJECT_NAME" to (it.str("PROJECT_NAME") ?: ""),
                    "SN" to it.str("DEVID"), "ROOM_NO" to it.str("ROOM_NO"))
            }.toArray()
        }

        // STATE 2 = finished backups, the only kind there is here.
        b.post("$P/iptv/backup/list") { c ->
            val state = c.body.int("STATE")
            if (state != null && state != 2) JsonArray()
            else backups(b, c).map { json("ID" to it.int("ID"), "DEVID" to it.str("DEVID")) }.toArray()
        }

        b.post("$P/iptv/backup/sync") { c ->
            val backupId = c.body.long("BACKUP_ID")
            val backup = backups(b, c).firstOrNull { it.long("ID") == backupId } ?: throw Fail("backup-null", "no backup $backupId")
            val target = device(b, c, c.body.long("DID"))
            if (target.str("TYPE") != SERVER) throw Fail("device-type-error", "device ${target.str("DEVID")} is not a server")
            if (target.int("ONLINE") != 1) throw Fail("device-offline", "server ${target.str("DEVID")} is offline")
            target.addProperty("RESTORED_FROM", backup.str("DEVID"))
            if (c.body.int("REBOOT") == 1) reboot(b, target)
            null
        }

        b.post("$P/skd32/general/api") { c -> relay(b, c) }
    }
}
