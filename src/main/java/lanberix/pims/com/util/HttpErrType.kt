/*
 * String tags for two error kinds: network and server.
 */
package lanberix.pims.com.util

object HttpErrType {
    const val network_err = "network_err"
    const val server_err = "server_err"
}
