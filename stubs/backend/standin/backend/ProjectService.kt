// Stand-in backend, part of StandInBackend: dsw-cloud-manage: projects, project groups, statistics, configuration distribution and its records.
package standin.backend

object ProjectService {
    fun register(b: StandInBackend) {
    }
}
