/*
 * Shows FAQ rows through ListAdapter, which diffs each submitted list with DiffCallback. A tap
 * flips isShown on the item object already in the current list, and no new list is submitted. The
 * row is then redrawn through notifyItemChanged, and bind reads isShown to show or hide the answer
 * and turn the arrow.
 */
package ir.milanix.nbdriver.ui.auth.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.databinding.ItemSupportBinding
import ir.milanix.nbdriver.models.support.SupportDataItem

/**
 * FAQ rows: the question, and its answer shown while the row is expanded. A tap toggles the row.
 */
class SupportAdapter : ListAdapter<SupportDataItem, SupportAdapter.MyViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemViewBinding =
            ItemSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MyViewHolder(private val binding: ItemSupportBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once for each holder, not on every bind, so the row position is read when the
            // tap happens.
            binding.rowSupportItem.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the row is not bound to an adapter position, for example while
                // it is being removed, so the tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    item.isShown = !item.isShown
                    notifyItemChanged(position)
                }
            }
        }

        fun bind(item: SupportDataItem) = with(binding) {
            rowSupportTitle.text = item.question
            rowSupportMessage.text = item.answer
            rowSupportExpanded.visibility = if (item.isShown) View.VISIBLE else View.GONE
            // The arrow is turned 180 degrees while the row is open and back to 0 when it is
            // closed.
            rowSupportStatusImg.rotation = if (item.isShown) 180f else 0f
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<SupportDataItem>() {
        /**
         * Rows are matched by question text, so two items with the same question count as the same
         * row.
         */
        override fun areItemsTheSame(oldItem: SupportDataItem, newItem: SupportDataItem) =
            oldItem.question == newItem.question

        override fun areContentsTheSame(oldItem: SupportDataItem, newItem: SupportDataItem) =
            oldItem == newItem
    }
}
