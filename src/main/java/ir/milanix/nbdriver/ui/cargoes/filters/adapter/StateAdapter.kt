/*
 * Shows each FilterContentEntity as one row with its name and selected state. ListAdapter diffs
 * submitted lists with DIFF_CALLBACK, so the caller changes rows by submitting a new list rather
 * than editing items in place.
 */
package ir.milanix.nbdriver.ui.cargoes.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ir.milanix.nbdriver.databinding.CitiesCategoryItemBinding
import ir.milanix.nbdriver.models.filters.FilterContentEntity

/**
 * Rows of the cargo status filter (statuses and their sub-statuses). The row of a selected item is
 * drawn selected; a tap hands the item and its position to onItemClick.
 */
class StateAdapter(
    private val onItemClick: (FilterContentEntity, Int) -> Unit
) : ListAdapter<FilterContentEntity, StateAdapter.MyViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return MyViewHolder(CitiesCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.binding.apply {
            txtCitiesCategoryItem.text = currentItem.name
            // The row's selected state follows the item and is set again on every bind.
            rootCategoryItem.isSelected = currentItem.isSelected
            rootCategoryItem.setOnClickListener {
                // The position is read at tap time, not taken from bind time, so a row that has
                // moved since it was bound reports where it is now.
                val clickedPosition = holder.adapterPosition
                // NO_POSITION covers a tap on a row that is being removed or has no position yet;
                // the tap is ignored.
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(clickedPosition), clickedPosition)
                }
            }
        }
    }

    inner class MyViewHolder(
        val binding: CitiesCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterContentEntity>() {
            override fun areItemsTheSame(oldItem: FilterContentEntity, newItem: FilterContentEntity): Boolean {
                // A row is identified by id and parentId together, so entries with the same id
                // under different parents count as different rows.
                return oldItem.id == newItem.id && oldItem.parentId == newItem.parentId
            }

            override fun areContentsTheSame(oldItem: FilterContentEntity, newItem: FilterContentEntity): Boolean {
                // Rows with the same identity are rebound only when equals reports the two items
                // as different.
                return oldItem == newItem
            }
        }
    }
}
