/*
 * Zero-argument action that closes the project manager activity when invoked.
 */
package lanberix.pims.com.ui.project.manager

internal class FinishActivityAction(private val activity: ProjectManagerActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
