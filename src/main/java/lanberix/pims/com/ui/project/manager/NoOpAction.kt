/*
 * Singleton action that does nothing, for callbacks needing no response.
 */
package lanberix.pims.com.ui.project.manager

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
