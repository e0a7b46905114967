/*
 * Shows paged SearchResults as cargo cards in a RecyclerView. The paging adapter supplies items,
 * and onBindViewHolder passes each item to bindData, which fills the card's text, visibility and
 * category tint. One click listener, stored on the adapter and shared by every holder, receives
 * the item, its position and the card's root view. DiffCallback lets paged updates match items by
 * id and redraw only those whose contents differ.
 */
package ir.milanix.nbdriver.ui.cargoes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.ItemCargoMainBinding
import ir.milanix.nbdriver.models.transport.SearchResults
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class CargoesAdapter @Inject constructor() :
    PagingDataAdapter<SearchResults, CargoesAdapter.MyViewHolder>(DiffCallback()) {

    private fun priceFormat(price: Int): String {
        // Groups digits with US separators, so 1500000 becomes "1,500,000".
        return NumberFormat.getNumberInstance(Locale.US).format(price)
    }
    /**
     * Stays null until setOnItemClickListener is called; until then, clicks on cards do nothing.
     */
    private var onItemClickListener: ((searchResults: SearchResults, position: Int, rootItemView: View) -> Unit)? =
        null

    fun setOnItemClickListener(listener: (searchResults: SearchResults, position: Int, rootItemView: View) -> Unit) {
        onItemClickListener = listener
    }

    inner class MyViewHolder(private val binding: ItemCargoMainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Context comes from the holder's own item view, so colour resources resolve against that
         * view's theme.
         */
        fun bindData(searchResults: SearchResults?, context: Context) {
            // A null item leaves every view in this holder untouched.
            searchResults?.let {
                // NOTE: Setting cargos background tint based on category
                when (it.category) {
                    0 -> {
                        binding.cargoItemRoot.backgroundTintList =
                            ContextCompat.getColorStateList(
                                context,
                                R.color.colorCatHeavy
                            )
                    }
                    1 -> {
                        binding.cargoItemRoot.backgroundTintList =
                            ContextCompat.getColorStateList(
                                context,
                                R.color.colorCatLight
                            )
                    }
                    2 -> {
                        binding.cargoItemRoot.backgroundTintList =
                            ContextCompat.getColorStateList(
                                context,
                                R.color.colorCatHousehold
                            )
                    }
                    3 -> {
                        binding.cargoItemRoot.backgroundTintList =
                            ContextCompat.getColorStateList(
                                context,
                                R.color.colorCatTransit
                            )
                    }
                }

                binding.txtProductName.text = searchResults.productName
                binding.txtPackageName.text = searchResults.packageTypeName
                // A weight of 0 hides the weight text, although the text is still set on the next
                // line.
                binding.txtWeight.visibility =
                    if (searchResults.weight == 0) View.GONE else View.VISIBLE
                binding.txtWeight.text = "${searchResults.weight} ${searchResults.weightUnit}"
                binding.txtOrigin.text = searchResults.firstCity
                binding.txtDestination.text = searchResults.lastCity
                binding.txtSelectedCar.text = searchResults.carTypeName
                binding.txtBundleCount.text = "${searchResults.carCount} عدد"
                binding.txtBundleCount.visibility =
                    if (searchResults.carTypeName.isNullOrEmpty()) View.VISIBLE else View.GONE
                // An amount equal to the fixed string compared here hides the second amount label,
                // while the amount itself is always shown.
                binding.txtFinalAmountText2.visibility =
                    if (searchResults.amount == "توافقی") View.GONE else View.VISIBLE
                binding.txtFinalAmountText.text = searchResults.amount
                binding.txtDate.text = searchResults.shouldLoadAt

                // The listener is attached again on each bind, replacing the previous one, so it
                // always refers to the latest bound item.
                itemView.setOnClickListener {
                    // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                    // if the item was removed before the click was handled.
                    onItemClickListener?.let { click -> click(searchResults, bindingAdapterPosition, binding.cargoItemRoot) }
                }
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<SearchResults>() {
        override fun areItemsTheSame(oldItem: SearchResults, newItem: SearchResults): Boolean {
            // Two items count as the same entry when their ids are equal, even if other fields
            // changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SearchResults, newItem: SearchResults): Boolean {
            // Uses equals, so any field that equals compares will trigger a rebind.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Passing false for attach lets the RecyclerView add the view itself, while the parent
        // still supplies layout params.
        val binding = ItemCargoMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem can return null for positions whose data has not loaded yet, and bindData
        // accepts that null.
        holder.bindData(getItem(position), holder.itemView.context)
    }
}
