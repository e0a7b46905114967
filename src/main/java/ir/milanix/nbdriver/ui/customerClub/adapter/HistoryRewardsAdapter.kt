/*
 * Binds points-history entries in a ListAdapter fed through submitList, as
 * HistoryOfRewardsFragment does. Rows are matched by id and redrawn when the model's equals
 * reports a change. Each bind sets the texts and picks one of two arrow icons from operation.
 */
package ir.milanix.nbdriver.ui.customerClub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.databinding.HistoryRewardsItemBinding
import ir.milanix.nbdriver.models.customerClub.HistoryPointsContent

/**
 * The points history: operation 1 is points earned (up arrow), any other value points spent
 * (down arrow).
 */
class HistoryRewardsAdapter :
    ListAdapter<HistoryPointsContent, HistoryRewardsAdapter.MyViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(HistoryRewardsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MyViewHolder(private val binding: HistoryRewardsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HistoryPointsContent) = with(binding) {
            txtTitle.text = item.title
            txtDescription.text = item.description
            // The number is printed without a sign; the arrow alone shows the direction.
            txtPoint.text = item.point.toString()
            // Both arrows are set on every bind, so a recycled row never shows both; for example,
            // operation 2 hides ivIncrease and shows ivDecrease.
            ivIncrease.visibility = if (item.operation == 1) View.VISIBLE else View.GONE
            ivDecrease.visibility = if (item.operation == 1) View.GONE else View.VISIBLE
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<HistoryPointsContent>() {
        override fun areItemsTheSame(oldItem: HistoryPointsContent, newItem: HistoryPointsContent) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: HistoryPointsContent, newItem: HistoryPointsContent) =
            oldItem == newItem
    }
}
