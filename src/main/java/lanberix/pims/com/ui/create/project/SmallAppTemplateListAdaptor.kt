/*
 * Binds each SmallAppTemplateResult's NAME into a recycled row and reports taps on the name to the
 * callback passed in. Rows keep no selection state of their own; the tick lives only in the row
 * view.
 */
package lanberix.pims.com.ui.create.project

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.data.bean.SmallAppTemplateResult
import lanberix.pims.com.databinding.ItemSmallAppTemplateBinding

/**
 * Lists mini-program templates by name. A tap on the name shows the row's tick and returns the
 * template.
 */
class SmallAppTemplateListAdaptor(
    private val data: List<SmallAppTemplateResult>,
    val onItemClickListener: (SmallAppTemplateResult) -> Unit
) : RecyclerView.Adapter<SmallAppTemplateListAdaptor.MyViewHolder>() {

    class MyViewHolder(val binding: ItemSmallAppTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(ItemSmallAppTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val datum = data[position]
        holder.binding.templateName.text = datum.NAME
        // Holders are reused, so the tick is cleared on every bind; one shown by a tap lasts until
        // the holder is rebound. INVISIBLE keeps the tick's space.
        holder.binding.checked.visibility = View.INVISIBLE
        holder.binding.templateName.setOnClickListener {
            holder.binding.checked.visibility = View.VISIBLE
            onItemClickListener.invoke(datum)
        }
    }
}
