/*
 * Shows address-search city results through an AsyncListDiffer that callers fill with
 * differ.submitList; rows are matched by id and compared by equals. Each row reuses the filter row
 * layout with no selection state. A tap passes the city and its position to the listener set with
 * setOnItemClickListener.
 */
package ir.milanix.nbdriver.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.milanix.nbdriver.databinding.CitiesCategoryItemBinding
import ir.milanix.nbdriver.models.searchAddress.SearchAddressCities

import javax.inject.Inject

/**
 * Cities found by the address search, shown as "city، province".
 */
class SearchCitiesAdapter @Inject constructor() :
    RecyclerView.Adapter<SearchCitiesAdapter.MyViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<SearchAddressCities>() {
        override fun areItemsTheSame(oldItem: SearchAddressCities, newItem: SearchAddressCities): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SearchAddressCities, newItem: SearchAddressCities): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(CitiesCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = differ.currentList[position]
        holder.binding.apply {
            // Name and state name joined by an Arabic comma and a space, for example name A and
            // stateName B show as "A، B"; a null value would print as the word null.
            txtCitiesCategoryItem.text = "${currentItem.name}، ${currentItem.stateName}"
            // Replaced on every bind, and captures the item and position of that bind.
            rootCategoryItem.setOnClickListener {
                onItemClickListener?.let {
                    it(currentItem, position)
                }
            }
        }
    }

    inner class MyViewHolder(
        val binding: CitiesCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private var onItemClickListener: ((SearchAddressCities, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (SearchAddressCities, Int) -> Unit) {
        onItemClickListener = listener
    }
}
