package lanberix.pims.com.ui.create.project

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.databinding.AddressListPageBinding

/**
 * ViewPager2 adapter of the address picker: one page per AddressPageData (country, province,
 * city), each a list of address_item rows. A page gets a fresh row adaptor on every bind, so
 * notifyDataSetChanged shows the page lists' current content.
 */
class PrjAddressViewPagerAdapter(
    private val pages: List<AddressPageData>,
    private val ctx: Context
) : RecyclerView.Adapter<PrjAddressViewPagerAdapter.PageViewHolder>() {

    class PageViewHolder(val binding: AddressListPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = AddressListPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.addressList.layoutManager = LinearLayoutManager(ctx)
        return PageViewHolder(binding)
    }

    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.binding.addressList.adapter = AddressListRecycleAdaptor(pages[position], ctx)
    }
}
