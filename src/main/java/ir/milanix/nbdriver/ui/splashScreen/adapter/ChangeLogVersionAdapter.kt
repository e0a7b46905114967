/*
 * Shows a list of strings given through ListAdapter.submitList, which diffs each new list against
 * the shown one and updates only changed rows. Each view holder attaches its click listener once,
 * in init, and looks up the item by position when tapped, so recycled rows report their current
 * string.
 */
package ir.milanix.nbdriver.ui.splashScreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.databinding.ChangeLogVersionItemBinding

/**
 * One row per change-log line of the new version; a tap goes to clickListener with the line and
 * its position.
 */
class ChangeLogVersionAdapter(
    private val clickListener: (String, Int) -> Unit,
) : ListAdapter<String, ChangeLogVersionAdapter.MyViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemViewBinding =
            ChangeLogVersionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MyViewHolder(private val binding: ChangeLogVersionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set once per holder instead of in bind; the item is read at tap time rather than
         * captured.
         */
        init {
            binding.rootItem.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the row is being removed or the list is changing, so the tap
                // is ignored instead of calling getItem(-1).
                if (position != RecyclerView.NO_POSITION) {
                    clickListener(getItem(position), position)
                }
            }
        }

        fun bind(string: String) = with(binding) {
            txtDestinationStateName.text = string
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * A string is its own identity: an edited line counts as one removal plus one insertion,
         * and identical lines are indistinguishable.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) =
            oldItem == newItem
    }
}
