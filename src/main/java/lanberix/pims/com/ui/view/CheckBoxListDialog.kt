/*
 * Shows a titled bottom sheet for picking several items. The constructor copies the items and
 * gives the copies to a private adapter that flips each row's checked flag on tap, and Ok reads
 * the flags back from those same copies to build the result.
 */
package lanberix.pims.com.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import lanberix.pims.com.databinding.CheckBoxItemBinding
import lanberix.pims.com.databinding.DialogBottomSheetCheckBoxListBinding

/**
 * Bottom sheet with a ticked/unticked row per item. Ok passes the (id, name) pairs of the ticked
 * rows, in list order, to onOk and closes; cancel closes without calling it.
 */
class CheckBoxListDialog(
    context: Context,
    theme: Int,
    titleStr: String,
    list: List<CheckBoxListItemData>,
    onOk: (checkedList: List<Pair<Int, String>>) -> Unit)
    : BottomSheetDialog(context, theme) {
    private val binding = DialogBottomSheetCheckBoxListBinding.inflate(LayoutInflater.from(context))
    /**
     * The data class copy means taps change only these copies and never the caller's items, so a
     * cancelled dialog leaves its input as it was.
     */
    private val items: List<CheckBoxListItemData> = list.map { it.copy() }

    init {
        setContentView(binding.root)
        binding.title.text = titleStr
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.listView.adapter = CheckBoxListAdaptor(items)
        binding.ok.setOnClickListener {
            // Order follows items: with (1, "A") unticked and (2, "B") ticked, onOk gets [(2,
            // "B")]. With nothing ticked it gets an empty list.
            onOk.invoke(items.filter { it.checked }.map { Pair(it.id, it.name) })
            // Runs only after onOk returns, so an exception thrown from onOk leaves the dialog
            // showing.
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    private class CheckBoxListAdaptor(private val data: List<CheckBoxListItemData>)
        : RecyclerView.Adapter<CheckBoxListAdaptor.MyViewHolder>() {

        class MyViewHolder(val binding: CheckBoxItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(CheckBoxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val item = data[position]
            holder.binding.name.text = item.name
            holder.binding.checkBox.setCheck(item.checked)
            holder.binding.root.setOnClickListener {
                // Flipping the shared item keeps the state across recycling, because the next bind
                // reads item.checked again.
                item.checked = !item.checked
                holder.binding.checkBox.setCheck(item.checked)
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }
}
