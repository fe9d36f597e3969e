/*
 * Shows the project name and asks for a mobile number. Pressing ok checks the number before the
 * dialog closes and hands the project id and the number to okListener. If the field is empty, or
 * MethodUtil.isValidChineseMobileNumber rejects the text, a toast appears and the dialog stays
 * open. Cancel closes it without a callback.
 */
package lanberix.pims.com.ui.project.manager

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import lanberix.pims.com.R
import lanberix.pims.com.util.MethodUtil

class DialogSmallAppHosting(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var okListener: ((Long, String) -> Unit)? = null
    /**
     * Stays -1 when only the primary constructor is used, and is passed to okListener unchanged.
     */
    private var prjId: Long = -1
    /**
     * Read in onCreate, so the secondary constructor must set it before the dialog is shown, or
     * the read throws.
     */
    private lateinit var prjName: String

    init {
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

    constructor(
        context: Context,
        themeResId: Int,
        prjId: Long,
        prjName: String,
        okListener: (Long, String) -> Unit
    ) : this(context, themeResId) {
        this.prjId = prjId
        this.prjName = prjName
        this.okListener = okListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_small_app_hosting)
        setCanceledOnTouchOutside(false)

        val btnCancel = findViewById<Button>(R.id.cancel)
        val btnOk = findViewById<Button>(R.id.ok)
        val prjNameTv = findViewById<TextView>(R.id.prjName)
        prjNameTv.text = prjName
        val mobileCet = findViewById<EditText>(R.id.editText)

        btnCancel.setOnClickListener {
            dismiss()
        }

        btnOk.setOnClickListener {
            if (mobileCet.text.isEmpty()) {
                Toast.makeText(
                    context,
                    R.string.please_enter_the_hosting_party_s_mobile_phone_number,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (!MethodUtil.isValidChineseMobileNumber(mobileCet.text.toString())) {
                Toast.makeText(context, R.string.phone_number_format_wrong, Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // The dialog is dismissed before the callback runs, so the listener runs after the
            // dialog has closed.
            dismiss()
            okListener?.invoke(prjId, mobileCet.text.toString())
        }

    }
}
