/*
 * Shows the cargo filter chips from an AsyncListDiffer whose current list gives both the count and
 * the bound items. Each bind applies the item's visibility, selection and text, and sets two click
 * listeners, one on the chip and one on its cancel icon. Each listener passes the item and
 * position to the callback from its own setter. Callbacks stay null until set, and a click with no
 * callback does nothing.
 */
package ir.milanix.nbdriver.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.milanix.nbdriver.databinding.FiltersItemBinding
import ir.milanix.nbdriver.util.model.FilterCargoesModel

import javax.inject.Inject

/**
 * Filter chips. A chip with isVisible false takes no room; a selected chip shows its cancel icon.
 * Callers change the models in place and call notifyItemChanged.
 */
class FilterAdapter @Inject constructor() :
    RecyclerView.Adapter<FilterAdapter.MyViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<FilterCargoesModel>() {
        // Whole-object equality for both checks, so a changed model counts as a different item and
        // the differ removes and inserts it rather than rebinding it in place.
        override fun areItemsTheSame(oldItem: FilterCargoesModel, newItem: FilterCargoesModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FilterCargoesModel, newItem: FilterCargoesModel): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(FiltersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = differ.currentList[position]
        holder.binding.apply {
            txtFilterName.text = currentItem.text
            // A hidden chip is sized to zero, since a GONE row still takes its measured size in a
            // RecyclerView.
            rootItem.visibility = if (currentItem.isVisible) View.VISIBLE else View.GONE
            // The current params are changed and assigned back, which requests a new layout; for
            // example a hidden chip becomes 0 by 0 and a shown one wraps its text.
            rootItem.layoutParams = rootItem.layoutParams.apply {
                width = if (currentItem.isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                height = if (currentItem.isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
            // Selection is read from the model on every bind, so a recycled chip never keeps
            // another chip's selected look.
            rootItem.isSelected = currentItem.isSelected
            ivCancelFilter.visibility = if (currentItem.isSelected) View.VISIBLE else View.GONE
            rootItem.setOnClickListener {
                onItemClickListener?.let {
                    it(currentItem, position)
                }
            }
            // The cancel icon is visible only on selected chips, so this callback fires only for
            // them.
            ivCancelFilter.setOnClickListener {
                onCancelFilterClickListener?.let {
                    it(currentItem, position)
                }
            }
        }
    }

    inner class MyViewHolder(
        val binding: FiltersItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private var onItemClickListener: ((FilterCargoesModel, Int) -> Unit)? = null

    private var onCancelFilterClickListener: ((FilterCargoesModel, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (FilterCargoesModel, Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnCancelFilterClickListener(listener: (FilterCargoesModel, Int) -> Unit) {
        onCancelFilterClickListener = listener
    }
}
