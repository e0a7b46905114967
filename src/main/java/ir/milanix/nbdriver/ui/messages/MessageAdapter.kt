package ir.milanix.nbdriver.ui.messages

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import ir.milanix.nbdriver.databinding.MessageItemBinding
import ir.milanix.nbdriver.models.message.MessageContents
import ir.milanix.nbdriver.storage.PrefsUtils

/**
 * Lists the messages. A tap goes to onClick, which expands the message and marks it seen; a row
 * shows its whole body while isShown is set, and a bold title while it is not seen yet.
 */
class MessageAdapter(
    private val onClick: (MessageContents, Int) -> Unit,
    private val prefsUtils: PrefsUtils
) : ListAdapter<MessageContents, MessageAdapter.MyViewHolder>(DiffCallback()) {

    /** Set by the screen once the list has a selection tracker; the selected row is activated. */
    var tracker: SelectionTracker<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemViewBinding =
            MessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MyViewHolder(private val binding: MessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position), position)
                }
            }
        }

        fun bind(item: MessageContents) = with(binding) {
            txtTitle.text = item.title
            txtBody.text = item.body
            txtDate.text = item.date
            txtTypeTitle.text = item.typeTitle
            txtCategoryType.text = item.tag
            txtTitle.setTypeface(null, if (item.isSeen) Typeface.NORMAL else Typeface.BOLD)
            txtBody.maxLines = if (item.isShown) Int.MAX_VALUE else 2
            imageView5.rotation = if (item.isShown) 180f else 0f
            if (item.image.isNotEmpty()) {
                ivImage.load(prefsUtils.cdnUrl + item.image)
            } else {
                ivImage.load(android.R.drawable.ic_dialog_email)
            }
            rootItem.isActivated = tracker?.isSelected(item.id) == true
        }

        /** Position and key (the message id) of this row, for the selection tracker. */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> =
            object : ItemDetailsLookup.ItemDetails<String>() {
                override fun getPosition(): Int = bindingAdapterPosition

                override fun getSelectionKey(): String? = currentList.getOrNull(bindingAdapterPosition)?.id
            }
    }

    private class DiffCallback : DiffUtil.ItemCallback<MessageContents>() {
        override fun areItemsTheSame(oldItem: MessageContents, newItem: MessageContents) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MessageContents, newItem: MessageContents) =
            oldItem == newItem
    }
}
