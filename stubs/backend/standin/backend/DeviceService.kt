// Stand-in backend, part of StandInBackend: dsw-cloud-manage: devices and servers of a project, binding, speakers, IPTV backups, the relay to a project's local server (skd32/general/api).
package standin.backend

object DeviceService {
    fun register(b: StandInBackend) {
    }
}
