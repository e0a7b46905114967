/*
 * Shows search address results in a RecyclerView, with one item_address_map row per item giving
 * its title and address. The list is held by an AsyncListDiffer, which works out the changes
 * between lists off the main thread and sends them to this adapter. Row clicks pass the item and
 * its position to the listener given to setOnItemClickListener, and they do nothing when no
 * listener is set.
 */
package ir.milanix.nbdriver.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.ItemAddressMapBinding
import ir.milanix.nbdriver.models.searchAddress.SearchAddressItem

import javax.inject.Inject

class SearchAdapter @Inject constructor() :
    RecyclerView.Adapter<SearchAdapter.MyViewHolder>() {

    /**
     * Both checks compare with ==, so an item only matches another that is equal to it in full,
     * and an edited item is handled as a removal plus an insertion rather than a change.
     */
    private val differCallback = object : DiffUtil.ItemCallback<SearchAddressItem>() {
        override fun areItemsTheSame(oldSearchAddressItem: SearchAddressItem, newSearchAddressItem: SearchAddressItem): Boolean {
            return oldSearchAddressItem == newSearchAddressItem
        }

        override fun areContentsTheSame(oldSearchAddressItem: SearchAddressItem, newSearchAddressItem: SearchAddressItem): Boolean {
            return oldSearchAddressItem == newSearchAddressItem
        }
    }

    /**
     * Callers supply new lists through differ.submitList, and getItemCount and onBindViewHolder
     * read differ.currentList, so the count and the bound rows stay in step with the last list the
     * differ applied.
     */
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.item_address_map,parent,false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = differ.currentList[position]
        holder.itemView.apply {
            // The binding is made again on every bind from the recycled row view rather than kept
            // in the holder.
            val itemBinding = ItemAddressMapBinding.bind(this)
            itemBinding.itemaddressmapTxtname.text=currentItem.title
            itemBinding.itemaddressmapTxtaddress.text=currentItem.address
            setOnClickListener {
                // The listener is read when the click happens, so one set after the rows were
                // bound still receives their clicks.
                onItemClickListener?.let {
                    it(currentItem,position)
                }
            }
        }
    }

    inner class MyViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    private var onItemClickListener:((SearchAddressItem,Int) -> Unit) ?=null

    fun setOnItemClickListener(listener:(SearchAddressItem,Int) -> Unit){
        onItemClickListener=listener
    }

}
