/*
 * Holds a product record and a DiffUtil callback that treats two items as the same product when
 * their IDs match, then compares their model and type to decide whether the content changed.
 */
package lanberix.pims.com.data.bean

import androidx.recyclerview.widget.DiffUtil

/**
 * 产品
 */
data class Product(
    val ID:Int,
    val MODEL:String,
    val TYPE:String,
    val MANUAL_URL:String? = null
){
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Product>(){
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem.ID == newItem.ID
            }

            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                // A change to MANUAL_URL alone counts as unchanged content, so the list does not
                // rebind that item.
                return oldItem.MODEL == newItem.MODEL && oldItem.TYPE == newItem.TYPE
            }
        }
    }
}
