/*
 * Binds each Types to a row showing its name. Lists arrive through submitList, where DiffUtil
 * matches rows by id and rebinds those whose equals differs. Each holder sets its click listener
 * once, when it is created, and looks up the item at tap time, so a recycled holder reports the
 * item it now shows.
 */
package ir.milanix.nbdriver.ui.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.databinding.DialogMessageFilterItemBinding
import ir.milanix.nbdriver.models.message.Types

/**
 * Rows of the message filter dialogs (types, or tags handed in as Types); a tap goes to onClick.
 */
class MessageFilterAdapter(
    private val onClick: (Types, Int) -> Unit
) : ListAdapter<Types, MessageFilterAdapter.MyViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemViewBinding =
            DialogMessageFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MyViewHolder(private val binding: DialogMessageFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the row is being removed or before it is laid out; such
                // taps are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position), position)
                }
            }
        }

        fun bind(item: Types) = with(binding) {
            txtFilterName.text = item.name
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<Types>() {
        /**
         * Equal ids mean the same row, so a renamed item is rebound in place.
         */
        override fun areItemsTheSame(oldItem: Types, newItem: Types) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Types, newItem: Types) = oldItem == newItem
    }
}
