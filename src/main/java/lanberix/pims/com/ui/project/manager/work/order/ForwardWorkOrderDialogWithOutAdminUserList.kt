/*
 * Bottom-sheet forward dialog with no processor choice; it only collects a note. Pressing forward
 * passes the note text to the listener and dismisses the dialog when the note is non-empty.
 * Otherwise it shows a toast and stays open. The dismiss button closes the dialog without calling
 * the listener.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanberix.pims.com.R

class ForwardWorkOrderDialogWithOutAdminUserList(ctx: Context,theme: Int,
              forwardWorkOrderListener: ( String) -> Unit) :
BottomSheetDialog(ctx,theme){

    val mContext: Context = ctx

    init {
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.dialog_forward_work_order_with_out_admin_list,null)
        setContentView(inflate)

        val dismiss: Button = inflate.findViewById(R.id.dismiss)
        dismiss.setOnClickListener {
            dismiss()
        }

        val note: EditText = inflate.findViewById(R.id.note)
        val forward: Button = inflate.findViewById(R.id.forward)

        // TextUtils.isEmpty only rejects a zero-length string, so a note of only spaces is
        // accepted.
        forward.setOnClickListener {
            if (TextUtils.isEmpty(note.text.toString())){
                Toast.makeText(mContext,R.string.pls_input_notes,Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            forwardWorkOrderListener.invoke(note.text.toString())
            dismiss()
        }

    }

}
