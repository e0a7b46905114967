/*
 * Lists filter options through an AsyncListDiffer that callers fill with differ.submitList; the
 * item count and each bind both read differ.currentList. Each bind writes the name and selection
 * state and sets a click listener that passes the item and its bound position to the callback from
 * setOnItemClickListener. Selection lives in the items' isSelected, so a change shows only after a
 * new list or a notify call.
 */
package ir.milanix.nbdriver.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.milanix.nbdriver.databinding.CitiesCategoryItemBinding
import ir.milanix.nbdriver.models.filters.FilterContentEntity

import javax.inject.Inject

/**
 * Rows of a filter sheet (states, cities, products, packaging, car categories and types). The row
 * of a selected item is drawn selected.
 */
class CitiesCategoryAdapter @Inject constructor() :
    RecyclerView.Adapter<CitiesCategoryAdapter.MyViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<FilterContentEntity>() {
        override fun areItemsTheSame(oldItem: FilterContentEntity, newItem: FilterContentEntity): Boolean {
            // Matching both id and parentId keeps equal ids under different parents as separate
            // rows, for example id 5 under parent 1 and id 5 under parent 2.
            return oldItem.id == newItem.id && oldItem.parentId == newItem.parentId
        }

        override fun areContentsTheSame(oldItem: FilterContentEntity, newItem: FilterContentEntity): Boolean {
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
            txtCitiesCategoryItem.text = currentItem.name
            rootCategoryItem.isSelected = currentItem.isSelected
            rootCategoryItem.setOnClickListener {
                // The callback is read at click time, so one set after binding still gets clicks;
                // with none set, a click does nothing.
                onItemClickListener?.let {
                    it(currentItem, position)
                }
            }
        }
    }

    inner class MyViewHolder(
        val binding: CitiesCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private var onItemClickListener: ((FilterContentEntity, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (FilterContentEntity, Int) -> Unit) {
        onItemClickListener = listener
    }
}
