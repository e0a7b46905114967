/*
 * Shows a list of ContentCities as tappable labels. Callers hand new lists to differ, which
 * compares them with the current list off the main thread and then tells this adapter which rows
 * changed. Both getItemCount and onBindViewHolder read differ.currentList. A tap calls the
 * listener set through setOnItemClickListener.
 */
package ir.milanix.nbdriver.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.milanix.nbdriver.databinding.CitiesCategoryItemWrapContentBinding
import ir.milanix.nbdriver.models.searchAddress.ContentCities

import javax.inject.Inject

/**
 * Province or city chips over the map.
 */
open class StatesLocationsAdapter @Inject constructor() :
    RecyclerView.Adapter<StatesLocationsAdapter.MyViewHolder>() {

    /**
     * Equal ids count as the same row, so a city whose name changes is rebound in place rather
     * than removed and inserted again.
     */
    private val differCallback = object : DiffUtil.ItemCallback<ContentCities>() {
        override fun areItemsTheSame(oldItem: ContentCities, newItem: ContentCities): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ContentCities, newItem: ContentCities): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The only copy of the list this adapter shows; new lists go in through differ.submitList.
     */
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(CitiesCategoryItemWrapContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = differ.currentList[position]
        holder.binding.apply {
            txtCitiesCategoryItem.text = currentItem.name
            rootCategoryItem.setOnClickListener {
                // The listener is read at tap time, so one set after binding still applies, and
                // taps do nothing while it is null; the position passed is the one from this bind.
                onItemClickListener?.let {
                    it(currentItem, position)
                }
            }
        }
    }

    inner class MyViewHolder(
        val binding: CitiesCategoryItemWrapContentBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private var onItemClickListener: ((ContentCities, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (ContentCities, Int) -> Unit) {
        onItemClickListener = listener
    }
}
