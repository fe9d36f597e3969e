/*
 * Shows a dialog with two ways to add a device. Each choice closes the dialog first and then runs
 * the matching callback given to the secondary constructor. The close button only dismisses, and a
 * touch outside the dialog does not cancel it.
 */
package lanberix.pims.com.ui.project.manager

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import lanberix.pims.com.R

class DialogAddDevice(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Both callbacks stay null when only the primary constructor is used, so the two options then
     * just close the dialog.
     */
    private var manualInput: (() -> Unit)? = null
    private var scanToAdd: (() -> Unit)? = null

    init {
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

    constructor(
        context: Context,
        themeResId: Int,
        manualInput: (() -> Unit),
        scanToAdd: (() -> Unit)
    ) : this(context, themeResId) {
        this.manualInput = manualInput
        this.scanToAdd = scanToAdd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_device)
        setCanceledOnTouchOutside(false)

        findViewById<ImageButton>(R.id.close).setOnClickListener {
            dismiss()
        }


        findViewById<TextView>(R.id.manualAdd).setOnClickListener {
            dismiss()
            manualInput?.invoke()
        }

        findViewById<TextView>(R.id.scanToAdd).setOnClickListener {
            dismiss()
            scanToAdd?.invoke()
        }

    }
}
