// Stand-in backend, part of StandInBackend: dsw-cloud-onuolt, dsw-cloud-rcu and dsw-cloud-mui: OLT/ONU, RCU boards, door plates, room control.
package standin.backend

object NetworkAndRoomControlService {
    fun register(b: StandInBackend) {
    }
}
