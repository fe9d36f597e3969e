/*
 * Bottom-sheet dialog for forwarding a work order: the user picks a processor from the given user
 * list and enters a note. The spinner lists a prompt followed by each user's USERNAME, and the
 * current selection is kept in curProcessor. Pressing forward checks for a processor and a
 * non-empty note, then passes both to the listener and dismisses the dialog. The dismiss button
 * closes the dialog without calling the listener.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.ServerUser

/**
 * @Description  管理员-转荐处理人-弹出框
 */

class ForwardWorkOrderDialog(ctx: Context,theme: Int,userList: List<ServerUser>,
    forwardWorkOrderListener: (ServerUser, String) -> Unit) :
BottomSheetDialog(ctx,theme){

    val mContext: Context = ctx

    val adminUserList: List<ServerUser> = userList

    /**
     * Null while the prompt row is selected, and before any selection is made.
     */
    var curProcessor:ServerUser? = null

    init {
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.dialog_forward_work_order,null)
        setContentView(inflate)
        val accountList: Spinner = inflate.findViewById(R.id.adminAccountList)
        // Index 0 holds the prompt text, so each spinner position is one past its user's index in
        // adminUserList.
        val mList: MutableList<String> = mutableListOf(ctx.getString(R.string.choose_a_processor))
        mList.addAll(adminUserList.map { it.USERNAME })
        accountList.adapter = object:ArrayAdapter<String>(mContext,R.layout.layout_spinner_item,
        mList){
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                return super.getDropDownView(position, convertView, parent)
            }
        }

        accountList.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                l: Long
            ) {
                parent.getItemAtPosition(position).toString()
                if (position == 0){
                    curProcessor = null
                }else{
                    // Removes the prompt offset: position 3 maps to adminUserList[2]. Position 0
                    // clears the choice, so forward is refused.
                    curProcessor = adminUserList[position - 1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        val dismiss: Button = inflate.findViewById(R.id.dismiss)
        dismiss.setOnClickListener {
            dismiss()
        }

        val note: EditText = inflate.findViewById(R.id.note)
        val forward: Button = inflate.findViewById(R.id.forward)

        // A failed check shows a toast and returns without dismissing, so the user can correct the
        // input. The listener runs only when both a processor and a note are present. Note that
        // TextUtils.isEmpty treats a note of only spaces as non-empty.
        forward.setOnClickListener {
            if (curProcessor == null){
                Toast.makeText(mContext,R.string.pls_choose_a_processor,Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(note.text.toString())){
                Toast.makeText(mContext,R.string.pls_input_notes,Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            forwardWorkOrderListener.invoke(curProcessor!!,note.text.toString())
            dismiss()
        }

    }

}
