// Stand-in backend, part of StandInBackend: dsw-cloud-maintain: product catalogue, solutions (schemes), filings, work orders, alarm logs.
package standin.backend

object MaintainService {
    fun register(b: StandInBackend) {
    }
}
