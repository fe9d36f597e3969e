package lanberix.pims.com.ui.project.manager.edit.project

/**
 * Callback that closes the given activity by calling its finish.
 */
class EditProjectActivityInitObserver51(private val activity: EditProjectActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
