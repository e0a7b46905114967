/*
 * Shows a list of plain strings in a RecyclerView, one inflated row per string with its text put
 * in a single text view, and reports each row tap to the caller-supplied listener with the tapped
 * string and its adapter position. Items arrive through ListAdapter's submitList, and the diff
 * callback compares strings by equality, so an edited string counts as one removal plus one
 * insertion.
 */
package ir.milanix.nbdriver.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.databinding.SelectPlaqueItemBinding

class PlaqueAdapter(
    private val clickListener: (String, Int) -> Unit,
) : ListAdapter<String, PlaqueAdapter.MyViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemViewBinding =
            SelectPlaqueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return MyViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    inner class MyViewHolder(private val binding: SelectPlaqueItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder rather than on every bind, so the position
            // is read at click time and the tap is ignored when the holder is no longer bound to
            // an item.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if(position!= RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    clickListener(item,bindingAdapterPosition)
                }
            }
        }

        fun bind(string: String) = with(binding) {
            txtCitiesCategoryItem.text = string

        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) =
            oldItem == newItem
    }

}
