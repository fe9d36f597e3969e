// Stand-in backend, part of StandInBackend: dsw-cloud-manage: app languages, optical base config, telephone extensions, rooms, room groups, room types.
package standin.backend

import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Tables written here (others read them), keyed as the app's beans, each record with PROJECT_ID: Long:
 * - "rooms": ID, ROOM_NO (unique in the project), NOTE, GROUP_ID (a "roomGroups" ID or null); room/list adds GROUP_NAME.
 * - "roomGroups": ID, NAME, NOTE. "roomTypes": ID, NAME, REMARK. "extensions": ID, NAME, NUMBER (unique in the project),
 *   PWD (never listed), GROUP_NAME, ROOM_NO.
 * - "appLanguages" (key ROW): ID (slot 1..10), EN, CODE, NAME. "opticalConfigs" (key ROW): PROFNAME, SYNC_CYCLE,
 *   LAN_JSON, WIFI_JSON, PHONE_JSON.
 */
object ProjectConfigService {
    private const val P = "/dsw-gateway/dsw-cloud-manage/project"

    /** The project [id], if the caller may work on it (the projects service's rule). */
    private fun project(b: StandInBackend, c: Call, id: Long?): JsonObject = ProjectService.project(b, c, id)

    private fun projectOf(b: StandInBackend, c: Call): Long = project(b, c, c.body.long("PROJECT_ID")).long("ID")!!

    private fun ids(c: Call): List<Long> = c.body.arr("IDS")?.map { it.asLong } ?: throw Fail("param-null", "IDS missing")

    private fun need(c: Call, name: String): String =
        c.body.str(name)?.trim()?.takeIf { it.isNotEmpty() } ?: throw Fail("param-null", "$name missing")

    /** Deletes the records [ids] of [t], each after checking that the caller may work on its project. */
    private fun deleteOwned(b: StandInBackend, c: Call, t: Table, ids: List<Long>, prjId: Long? = null) {
        val rows = ids.map { t.get(it) }
        rows.forEach { r ->
            if (prjId != null && r.long("PROJECT_ID") != prjId) throw Fail("data-null", "record ${r.long("ID")} is not in project $prjId")
            project(b, c, r.long("PROJECT_ID"))
        }
        ids.forEach { t.delete(it) }
    }

    /** What the app reads of a record: [row] without the fields it never sees. */
    private fun view(row: JsonObject, vararg drop: String): JsonObject = row.deepCopy().also { r -> drop.forEach { r.remove(it) } }

    // The names the app offers (ConfigPrjLanguageViewModel.codeMap); the first three make a project's default set.
    private val defaultLanguages = listOf("zh_cn" to "简体中文", "zh_tw" to "中文繁体", "en_us" to "英语（美国）")

    /** A project's ten TV language slots; no call of the app creates them, so a default set is made on first use. */
    private fun languages(b: StandInBackend, prjId: Long): List<JsonObject> {
        val t = b.table("appLanguages", idField = "ROW")
        synchronized(t) {
            if (t.where { it.long("PROJECT_ID") == prjId }.isEmpty()) {
                for (slot in 1..10) {
                    val (code, name) = defaultLanguages.getOrNull(slot - 1) ?: ("" to "")
                    t.insert(json("ID" to slot, "EN" to if (slot <= 3) 1 else 0, "CODE" to code, "NAME" to name, "PROJECT_ID" to prjId))
                }
            }
        }
        return t.where { it.long("PROJECT_ID") == prjId }.sortedBy { it.int("ID") }
    }

    fun register(b: StandInBackend) {
        val rooms = b.table("rooms")
        val groups = b.table("roomGroups")
        val types = b.table("roomTypes")
        val extensions = b.table("extensions")
        val optical = b.table("opticalConfigs", idField = "ROW")

        // --- TV languages
        b.post("$P/applang/config/list") { c ->
            languages(b, projectOf(b, c)).map { view(it, "ROW") }.toArray()
        }
        b.post("$P/applang/config/update/list") { c ->
            val list = c.body.arr("LIST")?.map { it.asJsonObject }?.takeIf { it.isNotEmpty() } ?: throw Fail("param-null", "LIST missing")
            val prjIds = list.map { it.long("PROJECT_ID") }.toSet()
            if (prjIds.size != 1) throw Fail("param-error", "one project per update")
            val prjId = project(b, c, prjIds.first()).long("ID")!!
            val slots = languages(b, prjId)
            for (item in list) {
                if (slots.none { it.int("ID") == item.int("ID") }) throw Fail("param-error", "no language slot ${item.int("ID")}")
                if (item.int("EN") == 1 && item.str("NAME").isNullOrEmpty()) throw Fail("param-error", "language ${item.int("ID")} has no name")
            }
            for (item in list) {
                val slot = slots.first { it.int("ID") == item.int("ID") }
                slot.addProperty("EN", item.int("EN") ?: 0)
                slot.addProperty("CODE", item.str("CODE") ?: "")
                slot.addProperty("NAME", item.str("NAME") ?: "")
            }
            null
        }

        // --- Optical (OLT) base configuration: one record per project; each update overwrites only the sections it carries.
        b.get("$P/optical/base/config/info/") { c ->
            val prjId = project(b, c, c.pathTail.toLongOrNull()).long("ID")!!
            optical.where { it.long("PROJECT_ID") == prjId }.firstOrNull()?.let { view(it, "ROW") } ?: json("PROJECT_ID" to prjId)
        }
        b.post("$P/optical/base/config/update") { c ->
            val prjId = projectOf(b, c)
            val sections = listOf("PROFNAME", "SYNC_CYCLE", "LAN_JSON", "WIFI_JSON", "PHONE_JSON").filter { c.body.field(it) != null }
            if (sections.isEmpty()) throw Fail("param-null", "nothing to update")
            c.body.int("SYNC_CYCLE")?.let { if (it !in 30..9999) throw Fail("param-error", "SYNC_CYCLE out of range") }
            synchronized(optical) {
                val row = optical.where { it.long("PROJECT_ID") == prjId }.firstOrNull() ?: optical.insert(json("PROJECT_ID" to prjId))
                sections.forEach { row.add(it, c.body.get(it).deepCopy()) }
            }
            null
        }

        // --- Telephone extensions
        b.post("$P/pbx/extension/list") { c ->
            val prjId = projectOf(b, c)
            extensions.where { it.long("PROJECT_ID") == prjId }.map { view(it, "PWD") }.toArray()
        }
        b.post("$P/pbx/extension/add") { c ->
            val prjId = projectOf(b, c)
            val number = need(c, "NUMBER")
            val pwd = need(c, "PWD")
            val roomNo = c.body.str("ROOM_NO")
            if (!roomNo.isNullOrEmpty() && rooms.where { it.long("PROJECT_ID") == prjId && it.str("ROOM_NO") == roomNo }.isEmpty())
                throw Fail("room-null", "no room $roomNo in this project")
            synchronized(extensions) {
                if (extensions.where { it.long("PROJECT_ID") == prjId && it.str("NUMBER") == number }.isNotEmpty())
                    throw Fail("number-exist", "extension number $number already exists")
                extensions.insert(json("NAME" to c.body.str("NAME"), "NUMBER" to number, "PWD" to pwd,
                    "GROUP_NAME" to c.body.str("GROUP_NAME"), "ROOM_NO" to roomNo, "PROJECT_ID" to prjId))
            }
            null
        }
        b.post("$P/pbx/extension/delete") { c -> deleteOwned(b, c, extensions, ids(c)); null }

        // --- Rooms and room groups
        b.post("$P/room/list") { c ->
            val prjId = projectOf(b, c)
            rooms.where { it.long("PROJECT_ID") == prjId }.map { r ->
                view(r).also { it.addProperty("GROUP_NAME", groups.find(r.long("GROUP_ID"))?.str("NAME")) }
            }.toArray()
        }
        b.post("$P/room/add") { c ->
            val prjId = projectOf(b, c)
            val roomNo = need(c, "ROOM_NO")
            val groupId = c.body.long("GROUP_ID")
            if (groupId != null && groups.find(groupId)?.long("PROJECT_ID") != prjId) throw Fail("group-null", "no room group $groupId in this project")
            synchronized(rooms) {
                if (rooms.where { it.long("PROJECT_ID") == prjId && it.str("ROOM_NO") == roomNo }.isNotEmpty())
                    throw Fail("room-exist", "room $roomNo already exists")
                rooms.insert(json("ROOM_NO" to roomNo, "NOTE" to c.body.str("NOTE"), "GROUP_ID" to groupId, "PROJECT_ID" to prjId))
            }
            null
        }
        b.post("$P/room/delete") { c -> deleteOwned(b, c, rooms, ids(c), projectOf(b, c)); null }
        b.post("$P/room/group/list") { c ->
            val prjId = projectOf(b, c)
            groups.where { it.long("PROJECT_ID") == prjId }.map { view(it) }.toArray()
        }
        b.post("$P/room/group/add") { c ->
            val prjId = projectOf(b, c)
            groups.insert(json("NAME" to need(c, "NAME"), "NOTE" to c.body.str("NOTE"), "PROJECT_ID" to prjId))
            null
        }
        b.post("$P/room/group/delete") { c ->
            val ids = ids(c)
            deleteOwned(b, c, groups, ids, projectOf(b, c))
            // The rooms of a deleted group stay, without a group.
            rooms.where { it.long("GROUP_ID") in ids }.forEach { it.add("GROUP_ID", JsonNull.INSTANCE) }
            null
        }

        // --- Room types (room-control pre-configuration)
        b.post("$P/rcu/room/type/list") { c ->
            val prjId = projectOf(b, c)
            types.where { it.long("PROJECT_ID") == prjId }.map { view(it) }.toArray()
        }
        b.post("$P/rcu/room/type/add") { c ->
            val prjId = projectOf(b, c)
            val name = need(c, "NAME")
            synchronized(types) {
                if (types.where { it.long("PROJECT_ID") == prjId && it.str("NAME") == name }.isNotEmpty())
                    throw Fail("type-exist", "room type $name already exists")
                types.insert(json("NAME" to name, "REMARK" to c.body.str("REMARK"), "PROJECT_ID" to prjId))
            }
            null
        }
        b.post("$P/rcu/room/type/delete") { c -> deleteOwned(b, c, types, ids(c)); null }
    }
}
