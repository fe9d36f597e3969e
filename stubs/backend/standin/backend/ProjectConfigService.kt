// Stand-in backend, part of StandInBackend: dsw-cloud-manage: app languages, optical base config, telephone extensions, rooms, room groups, room types.
package standin.backend

object ProjectConfigService {
    fun register(b: StandInBackend) {
    }
}
