// Stand-in backend, part of StandInBackend: dsw-cloud-manage: projects, project groups, statistics, configuration distribution and its records.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Table "projects" (written here; others read it): one record per project, keys as in the app's ProjectDetailResult.
 * - ID: Long (≤ 2^31-1), UID: Int (owner, a contractor), NAME, NATION, PROVINCE, CITY, STATUS: Int (0 on add),
 *   GROUP_ID: Int (0 = none), INDUSTRY, MP_TEMPLATE_ID, ADDRESS, LATITUDE, LONGITUDE, DATA_SYNC, START_RUN_TIME: Long?.
 * - SUB_IDS: [Int], the owner's sub-accounts hosting the project (update/sub); HOTEL_USER: String (mini-program hosting).
 * Table "projectGroups": ID: Int, UID: Int (the contractor), NAME. Table "presetLogs" (distribution records):
 * ID, PROJECT_ID, DEVID (main server), PRESET, SET_TIME (ms), STATUS (0 running, 1 done, -1 failed), POLLS.
 * A project's main server and its devices come from table "devices" (DeviceService), its extensions from "extensions".
 */
object ProjectService {
    private const val P = "/dsw-gateway/dsw-cloud-manage"
    const val PROJECTS = "projects"
    const val GROUPS = "projectGroups"
    private const val LOGS = "presetLogs"

    /** A running distribution finishes on its second result poll, or after this long if nobody polls. */
    private const val DISTRIBUTION_MS = 30_000L

    private fun user(b: StandInBackend, id: Long?): JsonObject? = b.users.find(id)

    /** The projects [u] sees in its lists: its own, those of its contractors (admin), those it hosts (sub-account). */
    private fun visible(b: StandInBackend, u: JsonObject): List<JsonObject> {
        val uid = u.int("ID")
        return b.table(PROJECTS).all().filter { p ->
            when (u.int("TYPE")) {
                1 -> p.int("UID") == uid || user(b, p.long("UID"))?.int("ADMIN_ID") == uid
                3 -> subIds(p).contains(uid)
                else -> p.int("UID") == uid
            }
        }.sortedByDescending { it.long("ID") }
    }

    private fun subIds(p: JsonObject): List<Int> = p.arr("SUB_IDS")?.map { it.asInt } ?: emptyList()

    /** Whose projects a list call asks for: the caller, or anyone when an administrator asks. */
    private fun listUser(b: StandInBackend, c: Call, uid: Int?): JsonObject {
        if (uid == null || uid == c.uid) return c.user!!
        if (c.user?.int("TYPE") != 1) throw Fail("no-permission", "not your projects")
        return user(b, uid.toLong()) ?: throw Fail("error-user-null", "no user $uid")
    }

    /** Project [id] if the caller may work on it: an administrator, its owner or (unless [ownerOnly]) one of its sub-accounts. */
    fun project(b: StandInBackend, c: Call, id: Long?, ownerOnly: Boolean = false): JsonObject {
        val p = b.table(PROJECTS).find(id) ?: throw Fail("project-null", "no project $id")
        val ok = c.user?.int("TYPE") == 1 || p.int("UID") == c.uid || (!ownerOnly && c.uid in subIds(p))
        if (!ok) throw Fail("no-permission", "not your project")
        return p
    }

    private fun pathId(c: Call): Long = c.pathTail.trim('/').toLongOrNull() ?: throw Fail("param-error", "bad id ${c.pathTail}")

    /** The project as the app reads it (ProjectDetailResult). */
    private fun view(b: StandInBackend, p: JsonObject): JsonObject {
        val group = b.table(GROUPS).find(p.long("GROUP_ID"))
        val main = DeviceService.mainServer(b, p.long("ID"))
        return json("ID" to p.long("ID"), "UID" to p.int("UID"), "NAME" to p.str("NAME"),
            "NATION" to (p.str("NATION") ?: ""), "PROVINCE" to (p.str("PROVINCE") ?: ""), "CITY" to (p.str("CITY") ?: ""),
            "STATUS" to p.int("STATUS"), "GROUP_ID" to (group?.int("ID") ?: 0), "GROUP_NAME" to group?.str("NAME"),
            "INDUSTRY" to p.str("INDUSTRY"), "MP_TEMPLATE_ID" to p.int("MP_TEMPLATE_ID"), "ADDRESS" to p.str("ADDRESS"),
            "LATITUDE" to p.str("LATITUDE"), "LONGITUDE" to p.str("LONGITUDE"), "DATA_SYNC" to p.int("DATA_SYNC"),
            "START_RUN_TIME" to p.long("START_RUN_TIME"),
            "MAIN_SERVER" to main?.let { json("DEVID" to it.str("DEVID"), "ONLINE" to (it.int("ONLINE") ?: 0)) })
    }

    /** Copies the editable fields present in [q] onto [p], after checking them against the owner [ownerId]. */
    private fun applyFields(b: StandInBackend, p: JsonObject, q: JsonObject, ownerId: Int?) {
        q.field("NAME")?.let { if (q.str("NAME").isNullOrBlank()) throw Fail("param-null", "NAME missing") }
        q.int("GROUP_ID")?.let { g ->
            if (g != 0 && b.table(GROUPS).find(g.toLong())?.int("UID") != ownerId) throw Fail("group-null", "no group $g of the owner")
        }
        q.int("MP_TEMPLATE_ID")?.let { if (b.table("templates").find(it.toLong()) == null) throw Fail("template-null", "no template $it") }
        for (k in listOf("NAME", "NATION", "PROVINCE", "CITY", "GROUP_ID", "INDUSTRY", "MP_TEMPLATE_ID", "ADDRESS",
            "LONGITUDE", "LATITUDE", "DATA_SYNC")) q.field(k)?.let { p.add(k, it) }
    }

    /** The per-type counts of the project's devices and extensions (PrjStatistics). */
    private fun statistics(b: StandInBackend, prjId: Long): JsonObject {
        val devices = b.table(DeviceService.DEVICES).where { it.long("PROJECT_ID") == prjId }
        val servers = devices.filter { it.str("TYPE") == "FUSION_SERVER" && it.str("ROLE") in setOf("MAIN", "BACKUP") }
        val stats = JsonObject()
        fun count(name: String, rows: List<JsonObject>) {
            stats.addProperty("${name}_TOTAL", rows.size)
            stats.addProperty("${name}_ONLINE", rows.count { it.int("ONLINE") == 1 })
        }
        fun ofType(vararg types: String) = devices.filter { it.str("TYPE") in types }
        count("OLT", ofType("OLT")); count("ONU", ofType("ONU")); count("ONU_SCREEN", ofType("ONU_SCREEN"))
        count("RCU", ofType("RCU_BOARD")); count("DOORPLATE", ofType("DOOR")); count("AC", ofType("AC")); count("AP", ofType("AP"))
        count("SOUND", ofType("SOUND")); count("SOUND_SUB_CONTROL", ofType("SUB_CONTROL")); count("SOUND_ALARM", ofType("ALARM"))
        count("TERMINAL", ofType("STB", "TV_ES", "TV_ENG"))
        // Extensions register with the project's main server: they are online while it is.
        val extensions = b.table("extensions").where { it.long("PROJECT_ID") == prjId }
        val serverOnline = DeviceService.mainServer(b, prjId)?.int("ONLINE") == 1
        stats.addProperty("EXTENSION_TOTAL", extensions.size)
        stats.addProperty("EXTENSION_ONLINE", if (serverOnline) extensions.size else 0)
        return json("MAIN_SERVER_STATS" to stats,
            "MAIN_SERVER" to json("TOTAL" to servers.size, "ONLINE" to servers.count { it.int("ONLINE") == 1 }))
    }

    /** Moves a running distribution record on: failed when the main server is gone or offline, done after its time. */
    @Synchronized
    private fun settle(b: StandInBackend, log: JsonObject, polled: Boolean) {
        if (log.int("STATUS") != 0) return
        val polls = (log.int("POLLS") ?: 0) + if (polled) 1 else 0
        log.addProperty("POLLS", polls)
        val main = DeviceService.mainServer(b, log.long("PROJECT_ID"))
        log.addProperty("STATUS", when {
            main == null || main.str("DEVID") != log.str("DEVID") || main.int("ONLINE") != 1 -> -1
            polls >= 2 || System.currentTimeMillis() - (log.long("SET_TIME") ?: 0) >= DISTRIBUTION_MS -> 1
            else -> 0
        })
    }

    private fun logs(b: StandInBackend, prjId: Long): List<JsonObject> =
        b.table(LOGS).where { it.long("PROJECT_ID") == prjId }.sortedByDescending { it.long("ID") }

    fun register(b: StandInBackend) {
        val projects = b.table(PROJECTS)
        val groups = b.table(GROUPS)
        val presetLogs = b.table(LOGS)

        // Also the start-up token probe: any 2xx answer means the token is valid.
        b.post("$P/device/project/list/") { c ->
            visible(b, listUser(b, c, c.body.int("UID"))).map { json("ID" to it.int("ID"), "NAME" to it.str("NAME")) }.toArray()
        }
        b.post("$P/device/project/list/page") { c ->
            val q = c.body.obj("data") ?: JsonObject()
            val status = q.int("STATUS")
            val rows = visible(b, listUser(b, c, q.int("UID"))).filter { status == null || it.int("STATUS") == status }
            StandInBackend.page(c.body, rows.map { view(b, it) })
        }
        b.get("$P/device/project/info/") { c -> view(b, project(b, c, pathId(c))) }

        b.post("$P/device/project/add") { c ->
            val q = c.body
            val ownerId = q.int("UID") ?: throw Fail("param-null", "UID missing")
            if (q.str("NAME").isNullOrBlank()) throw Fail("param-null", "NAME missing")
            val owner = user(b, ownerId.toLong())
            if (owner?.int("TYPE") != 2) throw Fail("error-user-null", "no contractor $ownerId")
            if (ownerId != c.uid && c.user?.int("TYPE") != 1) throw Fail("no-permission", "projects are created for oneself")
            val p = json("UID" to ownerId, "STATUS" to 0, "GROUP_ID" to 0, "START_RUN_TIME" to null, "SUB_IDS" to JsonArray())
            applyFields(b, p, q, ownerId)
            json("PROJECT_ID" to projects.insert(p).long("ID"))
        }
        b.post("$P/device/project/update") { c ->
            val p = project(b, c, c.body.long("ID"))
            synchronized(p) { applyFields(b, p, c.body, p.int("UID")) }
            null
        }
        b.post("$P/device/project/delete") { c ->
            val ids = c.body.arr("IDS")?.map { it.asLong } ?: throw Fail("param-null", "IDS missing")
            ids.forEach { project(b, c, it, ownerOnly = true) }
            ids.forEach { id ->
                projects.delete(id)
                // The project's devices are free again (DeviceService: PROJECT_ID/ROLE null = not bound).
                b.table(DeviceService.DEVICES).where { it.long("PROJECT_ID") == id }.forEach { d ->
                    d.add("PROJECT_ID", null); d.add("PROJECT_NAME", null); d.add("ROLE", null)
                }
            }
            null
        }
        b.post("$P/device/project/update/contractor") { c ->
            val p = project(b, c, c.body.long("ID"), ownerOnly = true)
            val phone = c.body.str("PHONE")
            val to = b.users.where { it.int("TYPE") == 2 && it.str("PHONE") == phone }.firstOrNull()
                ?: throw Fail("user-null", "no contractor with phone $phone")
            // The groups and sub-accounts belonged to the former owner.
            if (to.int("ID") != p.int("UID")) synchronized(p) {
                p.addProperty("UID", to.int("ID")); p.addProperty("GROUP_ID", 0); p.add("SUB_IDS", JsonArray())
            }
            null
        }
        b.post("$P/device/project/update/sub") { c ->
            val p = project(b, c, c.body.long("ID"), ownerOnly = true)
            val ids = c.body.arr("SUB_IDS")?.map { it.asInt }?.distinct() ?: throw Fail("param-null", "SUB_IDS missing")
            ids.forEach { id ->
                val s = user(b, id.toLong())
                if (s?.int("TYPE") != 3 || s.int("PID") != p.int("UID")) throw Fail("error-user-null", "no sub-account $id of the owner")
            }
            p.add("SUB_IDS", b.toJson(ids))
            null
        }
        b.post("$P/device/project/update/hotel/user") { c ->
            val p = project(b, c, c.body.long("ID"))
            p.addProperty("HOTEL_USER", c.body.str("HOTEL_USER")?.trim())
            null
        }
        b.get("$P/project/sub/list/select/") { c ->
            val p = project(b, c, pathId(c))
            val checked = subIds(p)
            b.users.where { it.int("TYPE") == 3 && it.int("PID") == p.int("UID") }.map { s ->
                json("ID" to s.int("ID"), "ACCOUNT" to (s.str("ACCOUNT") ?: ""), "USERNAME" to (s.str("USERNAME") ?: ""),
                    "CHECKED" to if (s.int("ID") in checked) 1 else 0)
            }.toArray()
        }
        b.get("$P/device/project/statistic/data/") { c -> statistics(b, project(b, c, pathId(c)).long("ID")!!) }

        b.post("$P/device/project/send/preset/params") { c ->
            val prjId = project(b, c, c.body.long("PROJECT_ID")).long("ID")!!
            val preset = c.body.int("PRESET") ?: throw Fail("param-null", "PRESET missing")
            val main = DeviceService.mainServer(b, prjId) ?: throw Fail("device-null", "device-null")
            if (main.int("ONLINE") != 1) throw Fail("device-offline", "device-offline")
            synchronized(this) {
                logs(b, prjId).firstOrNull()?.let { settle(b, it, polled = false) }
                if (logs(b, prjId).any { it.int("STATUS") == 0 }) throw Fail("preset-being", "preset-being")
                presetLogs.insert(json("PROJECT_ID" to prjId, "DEVID" to main.str("DEVID"), "PRESET" to preset,
                    "SET_TIME" to System.currentTimeMillis(), "STATUS" to 0, "POLLS" to 0))
            }
            null
        }
        b.get("$P/device/project/send/preset/result/") { c ->
            val prjId = project(b, c, pathId(c)).long("ID")!!
            val log = logs(b, prjId).firstOrNull() ?: throw Fail("data-null", "nothing distributed in project $prjId")
            settle(b, log, polled = true)
            json("STATUS" to log.int("STATUS"))
        }
        b.post("$P/multi/preset/log/list/page") { c ->
            val prjId = project(b, c, c.body.obj("data")?.long("PROJECT_ID")).long("ID")!!
            val rows = logs(b, prjId).onEach { settle(b, it, polled = false) }
            StandInBackend.page(c.body, rows.map { json("ID" to it.int("ID"), "DEVID" to it.str("DEVID"),
                "PRESET" to it.int("PRESET"), "SET_TIME" to it.long("SET_TIME"), "STATUS" to it.int("STATUS")) })
        }
        b.post("$P/multi/preset/log/list") { c ->
            val prjId = project(b, c, c.body.long("PROJECT_ID")).long("ID")!!
            logs(b, prjId).onEach { settle(b, it, polled = false) }.map { json("ID" to it.int("ID"),
                "PRESET" to it.int("PRESET"), "SET_TIME" to it.long("SET_TIME"), "STATUS" to it.int("STATUS")) }.toArray()
        }

        b.post("$P/device/group/list") { c ->
            val asked = c.body.int("UID")
            // A sub-account edits its contractor's projects, whose groups it may pick from.
            val uid = if (asked != null && c.user?.int("TYPE") == 3 && c.user.int("PID") == asked) asked
                else listUser(b, c, asked).int("ID")
            groups.where { it.int("UID") == uid }.map { json("ID" to it.int("ID"), "NAME" to it.str("NAME")) }.toArray()
        }
        b.post("$P/device/group/add") { c ->
            val uid = c.body.int("UID") ?: throw Fail("param-null", "UID missing")
            val name = c.body.str("NAME")?.trim()
            if (name.isNullOrEmpty()) throw Fail("param-null", "NAME missing")
            if (user(b, uid.toLong())?.int("TYPE") != 2) throw Fail("error-user-null", "no contractor $uid")
            if (uid != c.uid && c.user?.int("TYPE") != 1) throw Fail("no-permission", "groups are created for oneself")
            synchronized(groups) {
                if (groups.where { it.int("UID") == uid && it.str("NAME") == name }.isNotEmpty()) throw Fail("group-exist", "group $name exists")
                groups.insert(json("UID" to uid, "NAME" to name))
            }
            null
        }
    }
}
