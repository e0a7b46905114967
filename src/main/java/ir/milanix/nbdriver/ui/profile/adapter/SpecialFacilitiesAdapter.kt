/*
 * Feeds a RecyclerView from lists handed to differ, an AsyncListDiffer that works out changes in
 * the background and then notifies this adapter. getItemCount and onBindViewHolder both read
 * differ.currentList, so new rows arrive only through differ.submitList. Each bound row loads its
 * icon with Coil and forwards taps to the optional listener.
 */
package ir.milanix.nbdriver.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import ir.milanix.nbdriver.databinding.SpecialFacilitiesItemBinding
import ir.milanix.nbdriver.models.utils.SpecialFacilitiesModel
import javax.inject.Inject

/**
 * The special facilities list: each row shows a site's icon and title; a tap hands the site to
 * the listener set with setOnItemClickListener.
 */
class SpecialFacilitiesAdapter @Inject constructor() :
    RecyclerView.Adapter<SpecialFacilitiesAdapter.MyViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<SpecialFacilitiesModel>() {
        // Rows keep their identity by url, so an entry with the same url but another title is
        // rebound in place rather than removed and added.
        override fun areItemsTheSame(oldItem: SpecialFacilitiesModel, newItem: SpecialFacilitiesModel) =
            oldItem.url == newItem.url

        // Uses the model's equals, so any changed field on the same url triggers a rebind.
        override fun areContentsTheSame(oldItem: SpecialFacilitiesModel, newItem: SpecialFacilitiesModel) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    /**
     * Null until set; taps before that do nothing because of the safe call in bind.
     */
    private var onItemClickListener: ((SpecialFacilitiesModel, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (SpecialFacilitiesModel, Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(SpecialFacilitiesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    inner class MyViewHolder(private val binding: SpecialFacilitiesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets a fresh click listener on every bind, so a recycled row reports its current item.
         */
        fun bind(item: SpecialFacilitiesModel) = with(binding) {
            txtTitle.text = item.title
            ivIcon.load(item.iconUrl)
            root.setOnClickListener {
                // The position is read at tap time, so it follows moves after binding and can be
                // RecyclerView.NO_POSITION while the row is being removed.
                onItemClickListener?.invoke(item, bindingAdapterPosition)
            }
        }
    }
}
