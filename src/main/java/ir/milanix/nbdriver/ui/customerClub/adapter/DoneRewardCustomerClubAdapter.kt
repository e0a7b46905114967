/*
 * Shows received rewards in a ListAdapter that uses RewardDiffCallback, declared beside
 * RewardCustomerClubAdapter, to match rows by id. It inflates the same row layout as
 * RewardCustomerClubAdapter but binds it read-only: the code is shown when present and the row's
 * button is hidden.
 */
package ir.milanix.nbdriver.ui.customerClub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.databinding.DoneRewardCustomerClubItemBinding
import ir.milanix.nbdriver.models.customerClub.RewardsContent

/**
 * The rewards the driver has received, each with its discount code.
 */
class DoneRewardCustomerClubAdapter :
    ListAdapter<RewardsContent, DoneRewardCustomerClubAdapter.MyViewHolder>(RewardDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(DoneRewardCustomerClubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MyViewHolder(private val binding: DoneRewardCustomerClubItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RewardsContent) = with(binding) {
            txtTitle.text = item.title
            txtDescription.text = item.description
            txtPoint.text = item.point.toString()
            // A null code becomes empty text, and a null or empty code hides the view; for
            // example, "" gives GONE.
            txtDiscountCode.text = item.discountCode.orEmpty()
            txtDiscountCode.visibility = if (item.discountCode.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Set on every bind, so the button stays hidden whatever the inflated layout's
            // default.
            btnEditProfile.visibility = View.GONE
        }
    }
}
