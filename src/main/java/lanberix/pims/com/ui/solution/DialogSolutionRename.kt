/*
 * Asks for a new solution name and passes the solution id and the entered text to a callback. The
 * views are looked up in onCreate, so they exist only after the dialog is shown.
 */
package lanberix.pims.com.ui.solution

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import lanberix.pims.com.R

class DialogSolutionRename(context: Context, themeResId:Int) : Dialog(context, themeResId) {
    init {
        window?.setBackgroundDrawableResource(R.color.transparent)
    }
    /**
     * With the two-argument constructor the id stays -1 and the listener stays null, so OK then
     * only closes the dialog.
     */
    private var solutionId = -1
    private var okListener:((solutionId:Int,newName:String)->Unit)? = null
    /**
     * The primary constructor and its init run first, so the transparent background is set on this
     * path too.
     */
    constructor(context: Context, themeResId:Int,solutionId:Int, okListener:(solutionId:Int,newName:String)->Unit):this(context,themeResId){
        this.solutionId = solutionId
        this.okListener = okListener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_solution_rename)
        setCanceledOnTouchOutside(false)
        val cancel = findViewById<Button>(R.id.cancel)
        val ok = findViewById<Button>(R.id.ok)
        val name = findViewById<EditText>(R.id.prjName)

        cancel.setOnClickListener {
            dismiss()
        }
        ok.setOnClickListener {
            // Only zero-length input is rejected. Text made only of spaces passes through to the
            // callback.
            if (name.text.isEmpty()){
                Toast.makeText(context,R.string.please_enter_the_hosting_party_s_mobile_phone_number,Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The dialog is dismissed before the callback runs. The text is still read from the
            // EditText afterwards.
            dismiss()
            if (okListener!=null){
                okListener?.let {  it(solutionId,name.text.toString())  }
            }
        }
    }
}
