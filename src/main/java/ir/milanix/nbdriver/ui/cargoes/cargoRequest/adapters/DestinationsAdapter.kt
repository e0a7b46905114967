/*
 * Lists the destinations of a cargo request from the AsyncListDiffer in differ. Callers submit
 * lists through differ, and rows are matched by id and redrawn when the entities are not equal. A
 * delete tap passes the row's entity and its current adapter position to the listener set through
 * setOnCancelFilterClickListener. Nothing happens on a tap before a listener is set. The adapter
 * never changes the list itself, so any removal is up to the listener's owner.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.databinding.DestinationsItemBinding
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import javax.inject.Inject

/**
 * The destinations picked for a cargo request: city (name) and state (parentName), with a delete
 * button that reports the row to the cancel listener.
 */
class DestinationsAdapter @Inject constructor() :
    RecyclerView.Adapter<DestinationsAdapter.MyViewHolder>() {

    /**
     * Null until setOnCancelFilterClickListener is called.
     */
    private var onCancelFilterClickListener: ((FilterContentEntity, Int) -> Unit)? = null

    private val differCallback = object : DiffUtil.ItemCallback<FilterContentEntity>() {
        override fun areItemsTheSame(oldItem: FilterContentEntity, newItem: FilterContentEntity): Boolean {
            // Entries with the same id count as the same row even when their names differ.
            // areContentsTheSame then decides whether the row is redrawn.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FilterContentEntity, newItem: FilterContentEntity): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    inner class MyViewHolder(val binding: DestinationsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(DestinationsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The row count follows the differ's current list, which changes only after a submitted diff
     * has been applied.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val destination = differ.currentList[position]
        holder.binding.txtDestinationCityName.text = destination.name
        holder.binding.txtDestinationStateName.text = destination.parentName
        // The position is read at click time, so it stays right after earlier rows were removed.
        holder.binding.btnDelete.setOnClickListener {
            // During a row's removal, bindingAdapterPosition is RecyclerView.NO_POSITION, and that
            // value is what the listener receives.
            onCancelFilterClickListener?.let { it(destination, holder.bindingAdapterPosition) }
        }
    }

    /**
     * Replaces any earlier listener. Just one is kept.
     */
    fun setOnCancelFilterClickListener(listener: (FilterContentEntity, Int) -> Unit) {
        onCancelFilterClickListener = listener
    }
}
