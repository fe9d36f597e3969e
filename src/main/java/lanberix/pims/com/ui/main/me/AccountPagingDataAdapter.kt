/*
 * Shows paged AccountInfo items as single-line rows. PagingDataAdapter diffs incoming pages
 * through ItemComparator, which matches rows by ID and rebinds them when AccountInfo's equals
 * reports a change.
 */
package lanberix.pims.com.ui.main.me

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.data.bean.AccountInfo
import lanberix.pims.com.databinding.SubAccountItemBinding

/**
 * Paged list of sub-accounts. A row shows the user name with the account in brackets.
 */
class AccountPagingDataAdapter :
    PagingDataAdapter<AccountInfo, AccountPagingDataAdapter.ListItemViewHolder>(ItemComparator) {

    class ListItemViewHolder(val binding: SubAccountItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        return ListItemViewHolder(SubAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        // A placeholder (not yet loaded) item is null and leaves the row empty.
        val item = getItem(position)
        // For example, USERNAME admin and ACCOUNT 1001 show as "admin(1001)".
        holder.binding.name.text = if (item == null) "" else "${item.USERNAME}(${item.ACCOUNT})"
    }

    /**
     * A single shared object, passed to the superclass constructor as the diff callback.
     */
    object ItemComparator : DiffUtil.ItemCallback<AccountInfo>() {
        override fun areItemsTheSame(oldItem: AccountInfo, newItem: AccountInfo): Boolean {
            return oldItem.ID == newItem.ID
        }

        override fun areContentsTheSame(oldItem: AccountInfo, newItem: AccountInfo): Boolean {
            // Relies on AccountInfo's equals, so any difference it reports triggers a rebind of
            // that row.
            return oldItem == newItem
        }
    }
}
