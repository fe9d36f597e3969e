// Stand-in backend, part of StandInBackend: dsw-cloud-maintain: product catalogue, solutions (schemes), filings, work orders, alarm logs.
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Tables written here (others may read them):
 * - "products": the product catalogue ("ptz"): ID, MODEL, TYPE (util/DeviceType code), STATUS (1 on sale, 0 withdrawn),
 *   FEATURE, SYNOPSIS, MANUAL_URL. Seeded; no call of the app writes it.
 * - "schemes": solutions; the fields of SchemeUpdateData plus ID.
 * - "filings": project filing records: ID, PROJECT_ID, PROJECT_NAME, PROBLEM_DESCRIPTION (the project's address),
 *   CONTRACT_NO, STATUS (0 pending, 1 filed), HANDLE_BY_ACCOUNT/HANDLE_BY_NAME (the business representative),
 *   HANDLE_TIME, BOM_DETAIL, CREATE_BY_ID/CREATE_BY_NAME/CREATE_BY_CONTACT.
 * - "workOrders": ID, WORK_NO, NAME, PROBLEM_DESCRIPTION, DESCRIPTION_APPEND, PROJECT_ID, PROJECT_NAME, DEVICE_TYPE,
 *   DEVTYPE_NAME, SERVER_SN, STATE (0 waiting, 1 accepted, 2 completed), WORK_TYPE (1 manual, 2 automatic),
 *   CREATE_BY_ID/_NAME/_CONTACT, HANDLE_BY_ID/_NAME/_CONTACT, CREATE_TIME, HANDLE_TIME, FINISH_TIME.
 * - "alarmLogs": ID, PROJECT_ID, SERVER_SN, DEVICE_TYPE (numeric model code), DEVTYPE_NAME, ALARM_TYPE
 *   (ui/project/manager/alarm/log/AlarmTypeUtil), ALARM_CONTENT, ALARM_TIME; written through [alarm].
 */
object MaintainService {
    private const val P = "/dsw-gateway/dsw-cloud-maintain"
    const val WORK_ORDERS = "workOrders"
    const val ALARM_LOGS = "alarmLogs"

    /**
     * Records an alarm of project [projectId] (an event the backend saw, e.g. a server reboot through the relay:
     * [alarmType] 4). [deviceType] is the numeric model code of the device (9002 = integrated business server).
     */
    fun alarm(b: StandInBackend, projectId: Long, alarmType: Int, serverSn: String?, deviceType: Int,
              devTypeName: String? = null, content: String? = null): JsonObject =
        b.table(ALARM_LOGS).insert(json("PROJECT_ID" to projectId, "SERVER_SN" to serverSn, "DEVICE_TYPE" to deviceType,
            "DEVTYPE_NAME" to devTypeName, "ALARM_TYPE" to alarmType, "ALARM_CONTENT" to content, "ALARM_TIME" to now()))

    /** The project [id] (table "projects") if the caller may work on it: an administrator, its owner or one of its sub-accounts. */
    private fun project(b: StandInBackend, c: Call, id: Long?): JsonObject = ProjectService.project(b, c, id)

    private fun need(q: JsonObject, name: String): String =
        q.str(name)?.trim()?.takeIf { it.isNotEmpty() } ?: throw Fail("param-null", "$name missing")

    private fun idIn(c: Call): Long = c.pathTail.trim('/').toLongOrNull() ?: throw Fail("param-null", "id missing")

    /** The rows newest first (the app asks for "id desc"), as one page. */
    private fun newestFirst(c: Call, rows: List<JsonObject>, shape: (JsonObject) -> JsonElement = { it }): JsonObject =
        StandInBackend.page(c.body, rows.sortedByDescending { it.long("ID") }.map(shape))

    private fun pick(row: JsonObject, vararg names: String) = JsonObject().also { o -> names.forEach { o.add(it, row.get(it) ?: com.google.gson.JsonNull.INSTANCE) } }

    // ---- product catalogue ----

    private fun seedCatalogue(products: Table) {
        // No call of the app writes the catalogue: the maker's products, each with its type, features and manual.
        fun p(model: String, type: String, feature: String, synopsis: String, status: Int = 1) =
            products.insert(json("MODEL" to model, "TYPE" to type, "STATUS" to status, "FEATURE" to feature, "SYNOPSIS" to synopsis,
                "MANUAL_URL" to "https://portal.example/manuals/$model.pdf"))
        p("SKD1800S", "FUSION_SERVER", "IPTV, telephone and room-control services in one server", "Integrated business server")
        p("SKD1200M", "STB", "4K HDMI output, IPTV and hotel portal", "Hotel set-top box")
        p("SKD1100M", "STB", "1080p IPTV set-top box", "Set-top box (withdrawn)", status = 0)
        p("SKD2200N", "TV_ENG", "Hotel engineering mode, welcome page, channel lock", "TV engineering machine")
        p("SKD71XXN", "RCU_BOARD", "Lights, curtains, air conditioning and service requests", "Room control motherboard")
        p("SKD70XX", "RCU_BOARD", "Lights and air conditioning", "Room control motherboard, basic")
        p("SKD1708", "OLT", "8 PON ports, 2 uplinks", "Optical line terminal")
        p("SKD1709B", "ONU", "4 LAN ports, WiFi, telephone port", "Optical network unit")
        p("SKD71XX", "ONU_SCREEN", "Touch screen with ONU, room control and voice", "Smart control screen")
        p("SKD211X", "PHONE", "SIP, hotel service keys", "Guest room telephone")
        p("SKD1500M", "AC", "Manages up to 512 APs", "Access controller")
        p("SKD1500A", "AP", "Dual-band WiFi 6, PoE", "Wireless access point")
        p("SKR_DP100H", "DOOR", "Do-not-disturb, make-up-room, doorbell", "Smart doorplate")
        p("SKD1600S", "SOUND", "Ceiling speaker, 6 W", "Broadcast column speaker")
        p("SKD1600C", "SUB_CONTROL", "Zone volume and source control", "Broadcast sub-control unit")
        p("SKD1600F", "ALARM", "Fire alarm linkage for broadcast", "Broadcast alarm unit")
        p("SKD1900V", "VOICE_TTS", "Voice control of the room", "Smart speaker")
        p("SKD1000E", "TV_ES", "Satellite and cable head end", "TV front-end equipment")
    }

    /** Catalogue entries matching the filters the app sends: TYPE, MODEL, STATUS and a substring of MODEL. */
    private fun ptzList(products: Table, q: JsonObject): List<JsonObject> {
        val fuzzy = (q.str("FUZZY_SEARCH") ?: "").trim()
        return products.where { p ->
            (q.str("TYPE") == null || p.str("TYPE") == q.str("TYPE")) && (q.str("MODEL") == null || p.str("MODEL") == q.str("MODEL")) &&
                (q.int("STATUS") == null || p.int("STATUS") == q.int("STATUS")) && p.str("MODEL")!!.contains(fuzzy, ignoreCase = true)
        }
    }

    /** The on-sale catalogue entry of [type] with [model], or (no model given) the first on-sale one of [type]. */
    private fun product(products: Table, type: String, model: String?): JsonObject? =
        products.where { it.str("TYPE") == type && it.int("STATUS") == 1 && (model == null || it.str("MODEL") == model) }.firstOrNull()

    // ---- schemes ----

    /** (enable flag, device type, model field, count field, PTZ field) of the devices a scheme can hold. */
    private val schemeDevices = listOf(
        listOf("FUSION_STANDBY_EN", "FUSION_SERVER", "FUSION_SERVER_MODEL", null, null),
        listOf("TV_EN", null, "TV_MODEL", "TV_NUM", "TV_PTZ"),
        listOf("PHONE_EN", "PHONE", "PHONE_MODEL", "PHONE_NUM", "PHONE_PTZ"),
        listOf("OLT_EN", "OLT", "OLT_MODEL", "OLT_NUM", "OLT_PTZ"),
        listOf("ONU_EN", "ONU", "ONU_MODEL", "ONU_NUM", "ONU_PTZ"),
        listOf("ONU_SCREEN_EN", "ONU_SCREEN", "ONU_SCREEN_MODEL", "ONU_SCREEN_NUM", "ONU_SCREEN_PTZ"),
        listOf("ROUTE_EN", "AC", "AC_MODEL", "AC_NUM", "AC_PTZ"),
        listOf("ROUTE_EN", "AP", "AP_MODEL", "AP_NUM", "AP_PTZ"),
        listOf("RCU_BOARD_EN", "RCU_BOARD", "RCU_BOARD_MODEL", "RCU_BOARD_NUM", "RCU_BOARD_PTZ"),
        listOf("DOOR_EN", "DOOR", "DOOR_MODEL", "DOOR_NUM", "DOOR_PTZ"),
        listOf("SOUND_EN", "SOUND", "SOUND_MODEL", "SOUND_NUM", "SOUND_PTZ"),
        listOf("SUB_CONTROL_EN", "SUB_CONTROL", "SUB_CONTROL_MODEL", "SUB_CONTROL_NUM", "SUB_CONTROL_PTZ"),
        listOf("ALARM_EN", "ALARM", "ALARM_MODEL", "ALARM_NUM", "ALARM_PTZ"),
    )

    /** Checks a new scheme: each enabled device has its count, and a chosen model is one of the catalogue's on-sale products. */
    private fun checkScheme(products: Table, q: JsonObject) {
        need(q, "NAME")
        if ((q.int("ROOM_NUM") ?: 0) <= 0) throw Fail("param-error", "ROOM_NUM must be positive")
        for ((en, type, model, num, _) in schemeDevices) {
            if (q.int(en!!) != 1) continue
            val t = if (en == "TV_EN") need(q, "TV_TYPE") else type!!
            if (num != null && (q.int(num) ?: 0) <= 0) throw Fail("param-error", "$num must be positive")
            q.str(model!!)?.let { m -> product(products, t, m) ?: throw Fail("device-null", "no product $m of type $t") }
        }
    }

    /** A scheme as the detail screen reads it: every model field filled (the chosen one, else the catalogue's recommendation) and the product's features. */
    private fun schemeDetail(products: Table, s: JsonObject): JsonObject {
        val d = s.deepCopy()
        for ((en, type, model, _, ptz) in schemeDevices) {
            val enabled = s.int(en!!) == 1
            val t = if (en == "TV_EN") s.str("TV_TYPE") else type
            val prod = if (enabled && t != null) product(products, t, s.str(model!!)) else null
            d.addProperty(model!!, s.str(model) ?: prod?.str("MODEL") ?: "")
            if (ptz != null && prod != null) d.add(ptz, json("FEATURE" to prod.str("FEATURE"), "SYNOPSIS" to prod.str("SYNOPSIS")))
        }
        return d
    }

    private fun ownScheme(b: StandInBackend, c: Call, id: Long?): JsonObject {
        val s = b.table("schemes").get(id)
        if (s.int("CREATE_BY_ID") != c.uid) throw Fail("no-permission", "not your solution")
        return s
    }

    // ---- filings ----

    private fun ownFiling(b: StandInBackend, c: Call, id: Long?): JsonObject {
        val f = b.table("filings").get(id)
        if (f.int("CREATE_BY_ID") != c.uid) throw Fail("no-permission", "not your filing")
        return f
    }

    private fun filingView(f: JsonObject) = pick(f, "ID", "PROJECT_NAME", "PROBLEM_DESCRIPTION", "CONTRACT_NO", "STATUS",
        "HANDLE_BY_NAME", "HANDLE_TIME", "BOM_DETAIL")

    // ---- work orders ----

    /** The work order [id], if the caller created it, handles it or is an administrator. */
    private fun order(b: StandInBackend, c: Call, id: Long?): JsonObject {
        val o = b.table(WORK_ORDERS).get(id)
        if (c.user?.int("TYPE") != 1 && c.uid != o.int("CREATE_BY_ID") && c.uid != o.int("HANDLE_BY_ID"))
            throw Fail("no-permission", "not your work order")
        return o
    }

    /** The work order [id] that the caller handles, in [state]. */
    private fun handledOrder(b: StandInBackend, c: Call, id: Long?, state: Int): JsonObject {
        val o = order(b, c, id)
        if (o.int("HANDLE_BY_ID") != c.uid) throw Fail("no-permission", "the work order is handled by someone else")
        if (o.int("STATE") != state) throw Fail("state-error", "work order state is ${o.int("STATE")}")
        return o
    }

    /** Work orders of [c]'s filter (USER_ID = the caller, STATE, PROJECT_ID, FUZZY_SEARCH on the name) that the user created or handles. */
    private fun orderList(b: StandInBackend, c: Call, types: Set<Int>): JsonObject {
        if (c.user?.int("TYPE") !in types) throw Fail("not-role", "not-role")
        val q = c.body.obj("data") ?: JsonObject()
        val uid = q.int("USER_ID") ?: c.uid
        if (uid != c.uid) throw Fail("no-permission", "USER_ID is not the caller")
        q.long("PROJECT_ID")?.let { project(b, c, it) }
        val fuzzy = q.str("FUZZY_SEARCH") ?: ""
        val rows = b.table(WORK_ORDERS).where { o ->
            (o.int("CREATE_BY_ID") == uid || o.int("HANDLE_BY_ID") == uid) &&
                (q.int("STATE") == null || o.int("STATE") == q.int("STATE")) &&
                (q.long("PROJECT_ID") == null || o.long("PROJECT_ID") == q.long("PROJECT_ID")) &&
                o.str("NAME")!!.contains(fuzzy, ignoreCase = true)
        }
        return newestFirst(c, rows) { pick(it, "ID", "NAME", "SERVER_SN", "CREATE_TIME", "HANDLE_TIME", "FINISH_TIME", "STATE", "WORK_TYPE") }
    }

    // ---- alarm logs ----

    private fun alarmView(a: JsonObject) = pick(a, "ID", "SERVER_SN", "DEVICE_TYPE", "DEVTYPE_NAME", "ALARM_TYPE", "ALARM_CONTENT", "ALARM_TIME")

    /** Alarm logs of the projects in [projectIds], filtered by data.ALARM_TYPE. */
    private fun alarmList(b: StandInBackend, c: Call, projectIds: Set<Long>): JsonObject {
        val type = c.body.obj("data")?.int("ALARM_TYPE")
        val rows = b.table(ALARM_LOGS).where { it.long("PROJECT_ID") in projectIds && (type == null || it.int("ALARM_TYPE") == type) }
        return newestFirst(c, rows, ::alarmView)
    }

    /** For the user-wide alarm lists: the project of data.PROJECT_ID, or all projects USER_ID (the caller) may work on. */
    private fun alarmProjects(b: StandInBackend, c: Call, types: Set<Int>): Set<Long> {
        if (c.user?.int("TYPE") !in types) throw Fail("not-role", "not-role")
        val q = c.body.obj("data") ?: JsonObject()
        if ((q.int("USER_ID") ?: c.uid) != c.uid) throw Fail("no-permission", "USER_ID is not the caller")
        q.long("PROJECT_ID")?.let { return setOf(project(b, c, it).long("ID")!!) }
        return b.table("projects").all().mapNotNull { p -> runCatching { project(b, c, p.long("ID")) }.getOrNull()?.long("ID") }.toSet()
    }

    fun register(b: StandInBackend) {
        val products = b.table("products")
        seedCatalogue(products)
        val schemes = b.table("schemes")
        val filings = b.table("filings")
        val orders = b.table(WORK_ORDERS)

        // Product catalogue: one path for the solution pickers, the manual list and the manual-add model list.
        b.post("$P/device/ptz/list") { c ->
            ptzList(products, c.body).map { pick(it, "ID", "MODEL", "TYPE", "STATUS", "FEATURE", "SYNOPSIS", "MANUAL_URL") }.toArray()
        }
        // The type of a model (QR scan); an unknown model is RESULT null.
        b.post("$P/device/ptz/model") { c ->
            val model = need(c.body, "MODEL")
            products.where { it.str("MODEL") == model }.firstOrNull()?.let { pick(it, "ID", "MODEL", "TYPE", "STATUS", "FEATURE", "SYNOPSIS") }
        }

        // Solutions: update without ID creates one.
        b.post("$P/project/scheme/update") { c ->
            val q = c.body
            if (q.int("CREATE_BY_ID") != c.uid) throw Fail("no-permission", "CREATE_BY_ID is not the caller")
            checkScheme(products, q)
            val s = q.deepCopy().apply {
                remove("ID")
                addProperty("NAME", q.str("NAME")!!.trim())
                if (q.str("CREATE_TIME").isNullOrBlank()) addProperty("CREATE_TIME", now())
            }
            schemes.insert(s)
            null
        }
        b.post("$P/project/scheme/page/list") { c ->
            val fuzzy = c.body.obj("data")?.str("FUZZY_SEARCH") ?: ""
            newestFirst(c, schemes.where { it.int("CREATE_BY_ID") == c.uid && it.str("NAME")!!.contains(fuzzy, ignoreCase = true) }) {
                pick(it, "ID", "NAME", "INDUSTRY", "ROOM_NUM", "CREATE_TIME")
            }
        }
        b.get("$P/project/scheme/detail/") { c -> schemeDetail(products, ownScheme(b, c, idIn(c))) }
        b.post("$P/project/scheme/update/name") { c ->
            ownScheme(b, c, c.body.long("ID")).addProperty("NAME", need(c.body, "NAME"))
            null
        }
        b.postPrefix("$P/project/scheme/delete/") { c ->
            schemes.delete(ownScheme(b, c, idIn(c)).long("ID"))
            null
        }

        // Project filings: a contractor files a project with its contract number for a business representative.
        b.post("$P/project/record/add") { c ->
            val q = c.body
            if (c.user?.int("TYPE") != 2) throw Fail("not-role", "only a contractor files a project")
            if (q.int("CREATE_BY_ID") != c.uid) throw Fail("no-permission", "CREATE_BY_ID is not the caller")
            val p = project(b, c, q.long("PROJECT_ID"))
            val contract = need(q, "CONTRACT_NO")
            val account = need(q, "HANDLE_BY_ACCOUNT")
            val rep = b.users.where { it.str("ACCOUNT") == account }.firstOrNull() ?: throw Fail("error-user-null", "no user $account")
            if (filings.where { it.long("PROJECT_ID") == p.long("ID") }.isNotEmpty()) throw Fail("record-exist", "the project is already filed")
            filings.insert(json("PROJECT_ID" to p.long("ID"), "PROJECT_NAME" to (p.str("NAME") ?: ""),
                "PROBLEM_DESCRIPTION" to (p.str("ADDRESS") ?: ""), "CONTRACT_NO" to contract, "STATUS" to 0,
                "HANDLE_BY_ACCOUNT" to account, "HANDLE_BY_NAME" to (rep.str("USERNAME") ?: account), "HANDLE_TIME" to "",
                "BOM_DETAIL" to "", "CREATE_BY_ID" to c.uid, "CREATE_BY_NAME" to (q.str("CREATE_BY_NAME") ?: ""),
                "CREATE_BY_CONTACT" to (q.str("CREATE_BY_CONTACT") ?: ""), "CREATE_TIME" to now()))
            null
        }
        b.post("$P/project/record/page/list/self") { c ->
            val q = c.body.obj("data") ?: JsonObject()
            val fuzzy = q.str("FUZZY_SEARCH") ?: ""
            newestFirst(c, filings.where { f ->
                f.int("CREATE_BY_ID") == c.uid && (q.long("PROJECT_ID") == null || f.long("PROJECT_ID") == q.long("PROJECT_ID")) &&
                    (q.int("STATUS") == null || f.int("STATUS") == q.int("STATUS")) &&
                    (f.str("PROJECT_NAME")!!.contains(fuzzy, true) || f.str("CONTRACT_NO")!!.contains(fuzzy, true))
            }, ::filingView)
        }
        b.get("$P/project/record/detail/") { c -> filingView(ownFiling(b, c, idIn(c))) }
        b.postPrefix("$P/project/record/delete/") { c ->
            val f = ownFiling(b, c, idIn(c))
            if (f.int("STATUS") == 1) throw Fail("state-error", "a filed project's record stays")
            filings.delete(f.long("ID"))
            null
        }

        // Work orders.
        b.post("$P/work/order/add") { c ->
            val q = c.body
            if (q.int("CREATE_BY_ID") != c.uid) throw Fail("no-permission", "CREATE_BY_ID is not the caller")
            val p = project(b, c, q.long("PROJECT_ID"))
            val handler = b.users.find(q.long("HANDLE_BY_ID")) ?: throw Fail("error-user-null", "no handler ${q.str("HANDLE_BY_ID")}")
            val o = json("NAME" to need(q, "NAME"), "PROBLEM_DESCRIPTION" to need(q, "PROBLEM_DESCRIPTION"), "DESCRIPTION_APPEND" to null,
                "PROJECT_ID" to p.long("ID"), "PROJECT_NAME" to (p.str("NAME") ?: q.str("PROJECT_NAME") ?: ""),
                "DEVICE_TYPE" to q.int("DEVICE_TYPE"), "DEVTYPE_NAME" to q.str("DEVTYPE_NAME"), "SERVER_SN" to need(q, "SERVER_SN"),
                "STATE" to 0, "WORK_TYPE" to 1,
                "CREATE_BY_ID" to c.uid, "CREATE_BY_NAME" to (q.str("CREATE_BY_NAME") ?: c.user!!.str("USERNAME") ?: ""),
                "CREATE_BY_CONTACT" to q.str("CREATE_BY_CONTACT"),
                "HANDLE_BY_ID" to handler.int("ID"), "HANDLE_BY_NAME" to (q.str("HANDLE_BY_NAME") ?: handler.str("USERNAME")),
                "HANDLE_BY_CONTACT" to (q.str("HANDLE_BY_CONTACT") ?: handler.str("PHONE")),
                "CREATE_TIME" to now(), "HANDLE_TIME" to null, "FINISH_TIME" to null)
            orders.insert(o)
            o.addProperty("WORK_NO", "WO" + SimpleDateFormat("yyyyMMdd").format(Date()) + "%05d".format(o.long("ID")))
            null
        }
        b.post("$P/work/order/page/list") { c -> orderList(b, c, setOf(1)) }
        b.post("$P/work/order/page/list/engineer") { c -> orderList(b, c, setOf(2, 3)) }
        b.get("$P/work/order/detail/") { c ->
            pick(order(b, c, idIn(c)), "ID", "WORK_NO", "STATE", "NAME", "DEVICE_TYPE", "SERVER_SN", "WORK_TYPE", "PROBLEM_DESCRIPTION",
                "PROJECT_NAME", "CREATE_BY_NAME", "DESCRIPTION_APPEND", "CREATE_BY_CONTACT", "CREATE_TIME", "HANDLE_BY_NAME",
                "HANDLE_BY_CONTACT", "HANDLE_TIME", "FINISH_TIME")
        }
        b.post("$P/work/order/acceptance") { c ->
            handledOrder(b, c, c.body.long("ID"), 0).apply { addProperty("STATE", 1); addProperty("HANDLE_TIME", now()) }
            null
        }
        b.post("$P/work/order/forward") { c ->
            val q = c.body
            val o = handledOrder(b, c, q.long("ID"), 0)
            val to = b.users.find(q.long("HANDLE_BY_ID")) ?: throw Fail("error-user-null", "no user ${q.str("HANDLE_BY_ID")}")
            if (to.int("ID") == c.uid) throw Fail("param-error", "the work order is already yours")
            val note = q.str("DESCRIPTION_APPEND")?.trim().orEmpty()
            if (note.isNotEmpty()) o.addProperty("DESCRIPTION_APPEND", listOfNotNull(o.str("DESCRIPTION_APPEND"), note).joinToString("\n"))
            o.addProperty("HANDLE_BY_ID", to.int("ID"))
            o.addProperty("HANDLE_BY_NAME", q.str("HANDLE_BY_NAME") ?: to.str("USERNAME"))
            o.addProperty("HANDLE_BY_CONTACT", q.str("HANDLE_BY_CONTACT") ?: to.str("PHONE"))
            o.addProperty("HANDLE_TIME", now())
            null
        }
        b.post("$P/work/order/finish") { c ->
            handledOrder(b, c, c.body.long("ID"), 1).apply { addProperty("STATE", 2); addProperty("FINISH_TIME", now()) }
            null
        }
        b.post("$P/work/order/statistics/wait_handle_num") { c ->
            val prjId = project(b, c, c.body.long("PROJECT_ID")).long("ID")
            val handler = c.body.int("HANDLE_BY_ID")
            json("WAIT_HANDLE_NUM" to orders.where { it.long("PROJECT_ID") == prjId && it.int("HANDLE_BY_ID") == handler && it.int("STATE") == 0 }.size)
        }

        // Alarm logs.
        b.post("$P/fault/alarm/log/page/list/project") { c ->
            alarmList(b, c, setOf(project(b, c, c.body.obj("data")?.long("PROJECT_ID")).long("ID")!!))
        }
        b.post("$P/fault/alarm/log/page/list") { c -> alarmList(b, c, alarmProjects(b, c, setOf(1))) }
        b.post("$P/fault/alarm/log/page/list/engineer") { c -> alarmList(b, c, alarmProjects(b, c, setOf(2, 3))) }
    }
}
