/*
 * Shows claimable rewards in a ListAdapter; each holder sets its button listener once and finds
 * the row's reward when the button is clicked. RewardDiffCallback, declared at the end, matches
 * rewards by id and is also used by DoneRewardCustomerClubAdapter. The row layout is shared with
 * that adapter, so every bind sets the visibility of both the code and the button.
 */
package ir.milanix.nbdriver.ui.customerClub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.databinding.DoneRewardCustomerClubItemBinding
import ir.milanix.nbdriver.models.customerClub.RewardsContent

/**
 * The rewards on offer. Each row's button claims its reward; it is enabled only for an active
 * reward.
 */
class RewardCustomerClubAdapter(
    private val clickListener: (RewardsContent, Int) -> Unit,
) : ListAdapter<RewardsContent, RewardCustomerClubAdapter.MyViewHolder>(RewardDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(DoneRewardCustomerClubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MyViewHolder(private val binding: DoneRewardCustomerClubItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Attached once per holder rather than per bind, so the position is read at click time.
         */
        init {
            binding.btnEditProfile.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION when the row was removed or an update is pending, for example a tap
                // during a removal animation; such a click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    // getItem reads the current list, so the reward passed on matches the row at
                    // the moment of the click.
                    clickListener(getItem(position), position)
                }
            }
        }

        fun bind(item: RewardsContent) = with(binding) {
            txtTitle.text = item.title
            txtDescription.text = item.description
            txtPoint.text = item.point.toString()
            // The shared layout's code view is hidden and its button shown on every bind, which
            // undoes any state from a recycled row.
            txtDiscountCode.visibility = View.GONE
            btnEditProfile.visibility = View.VISIBLE
            // A disabled button does not fire its click listener, so an inactive reward never
            // reaches clickListener.
            btnEditProfile.isEnabled = item.active
        }
    }
}

/**
 * Rewards are the same item when their ids match.
 */
internal class RewardDiffCallback : DiffUtil.ItemCallback<RewardsContent>() {
    override fun areItemsTheSame(oldItem: RewardsContent, newItem: RewardsContent) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RewardsContent, newItem: RewardsContent) =
        oldItem == newItem
}
