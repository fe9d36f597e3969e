/*
 * Shows a modal input box with a title, optional preset text or hint, an optional input type, and
 * cancel and OK buttons. The constructors choose the callback shape: a text-only okListener, or
 * okListener2, which also receives a Long id. onCreate runs when the dialog is first shown and
 * applies the stored values to R.layout.edit_dialog. It wires OK to validate the text before
 * dismissing the box and invoking whichever callback was set.
 */
package lanberix.pims.com.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import lanberix.pims.com.R
import lanberix.pims.com.util.MethodUtil

class EditDialog : Dialog {

    private lateinit var ok: Button
    private var editStr: String? = null

    /**
     * This value is only handed back to okListener2, and while it is null okListener2 is never
     * called.
     */
    private var id_2: Long? = null
    private var titleStr: String? = null
    private var editHint: String? = null
    private var inputType: Int? = null
    private var okListener2: ((Long, String) -> Unit)? = null
    private var okListener: ((String) -> Unit)? = null

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {

        window?.setBackgroundDrawableResource(R.color.transparent);
    }

    constructor(context: Context, themeResId: Int, titleStr: String?, editStr: String?, okListener: (String) -> Unit) : this(context, themeResId) {
        this.titleStr = titleStr
        this.okListener = okListener
        this.editStr = editStr
    }

    constructor(
        context: Context,
        themeResId: Int,
        id: Long,
        titleStr: String?,
        editStr: String?,
        okListener: (Long, String) -> Unit
    ) : this(context, themeResId) {
        this.id_2 = id
        this.titleStr = titleStr
        this.okListener2 = okListener
        this.editStr = editStr
    }

    /**
     * Takes a hint and an InputType value instead of preset text, so the field starts empty.
     */
    constructor(
        context: Context,
        editHint: String,
        themeResId: Int,
        id: Long,
        titleStr: String?,
        inputType: Int,
        okListener: (Long, String) -> Unit
    ) : this(context, themeResId) {
        this.id_2 = id
        this.titleStr = titleStr
        this.editHint = editHint
        this.inputType = inputType
        this.okListener2 = okListener
    }

    /**
     * ok is lateinit and assigned in onCreate, so calling this before the dialog is first shown
     * throws UninitializedPropertyAccessException.
     */
    fun setOkText(text: String) {
        this.ok.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_dialog)
        setCanceledOnTouchOutside(false)

        val title: TextView = findViewById(R.id.title)
        val cancel: Button = findViewById(R.id.cancel)
        ok = findViewById(R.id.ok)
        val editText: EditText = findViewById(R.id.editText)
        // A non-null inputType overrides the layout's setting; InputType.TYPE_CLASS_PHONE also
        // turns on the phone check below.
        if (this.inputType != null) {
            editText.inputType = this.inputType!!
        }
        if (!TextUtils.isEmpty(this.titleStr)) {
            title.text = this.titleStr
        }
        if (!TextUtils.isEmpty(this.editStr)) {
            editText.setText(editStr)
        }
        if (!TextUtils.isEmpty(editHint)) {
            editText.hint = editHint
        }
        cancel.setOnClickListener { this.dismiss() }
        ok.setOnClickListener {
            //输入不能为空
            if (TextUtils.isEmpty(editText.text.toString())) {
                Toast.makeText(context, R.string.name_should_not_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            //手机号
            if (inputType != null && inputType == InputType.TYPE_CLASS_PHONE) {
                if (!MethodUtil.isValidChineseMobileNumber(editText.text.toString())) {
                    Toast.makeText(context, R.string.phone_number_format_wrong, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }

            // The box is dismissed before the callbacks run. Both callbacks would fire if both
            // were set, but each constructor sets only one.
            this.dismiss()

            this.okListener?.invoke(editText.text.toString())
            if (this.okListener2 != null) {
                if (this.id_2 != null) {
                    this.okListener2!!.invoke(this.id_2!!, editText.text.toString())
                }
            }
        }
    }

}
