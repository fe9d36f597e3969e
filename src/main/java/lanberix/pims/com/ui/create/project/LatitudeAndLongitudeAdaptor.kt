package lanberix.pims.com.ui.create.project

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.databinding.ItemNormalTextBinding

/**
 * Holds hemisphere labels (east/west longitude, north/south latitude) as plain strings. A tap on
 * the name shows the row's tick and returns the label itself.
 */
class LatitudeAndLongitudeAdaptor(
    private val data: List<String>,
    val onItemClickListener: (String) -> Unit
) : RecyclerView.Adapter<LatitudeAndLongitudeAdaptor.MyViewHolder>() {

    class MyViewHolder(val binding: ItemNormalTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(ItemNormalTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val datum = data[position]
        holder.binding.name.text = datum
        holder.binding.checked.visibility = View.INVISIBLE
        holder.binding.name.setOnClickListener {
            holder.binding.checked.visibility = View.VISIBLE
            onItemClickListener.invoke(datum)
        }
    }
}
