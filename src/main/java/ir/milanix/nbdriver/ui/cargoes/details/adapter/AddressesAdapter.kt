/*
 * Shows a cargo's addresses as rows in a RecyclerView list. The list is handed in through
 * ListAdapter's submitList, and DiffCallback decides which rows changed. Each row is inflated once
 * in onCreateViewHolder and filled by TasksViewHolder.bind, which sets the texts, loads a
 * signature image with Coil from prefsUtils.cdnUrl, and colours the row by address type. Row taps
 * and signature taps go back to the two constructor callbacks with the tapped item and its adapter
 * position.
 */
package ir.milanix.nbdriver.ui.cargoes.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.ItemCargoDetailBinding
import ir.milanix.nbdriver.models.cargoes.detail.Addresses
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.util.AnimationUtility

class AddressesAdapter(
    private val clickListener: (Addresses, Int) -> Unit,
    private val signatureClickListener: (Addresses, Int) -> Unit,
    private val prefsUtils: PrefsUtils
) : ListAdapter<Addresses, AddressesAdapter.TasksViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasksViewHolder {
        // The parent is passed only for layout params; RecyclerView attaches the view itself, so
        // attachToParent stays false.
        val binding = ItemCargoDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TasksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TasksViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, holder.itemView.context)
    }

    inner class TasksViewHolder(private val binding: ItemCargoDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once per holder. The position is read at click time because a holder
         * is rebound to other items as it recycles. NO_POSITION means the row was removed or its
         * position is not yet settled, so the click is dropped.
         */
        init {
            itemView.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    clickListener.invoke(item ,bindingAdapterPosition)
                }
            }
            binding.btnDummyDescription.setOnClickListener {
                // The button forwards its tap to the row, so it reaches clickListener rather than
                // a callback of its own.
                itemView.performClick()
            }
            binding.ivSignature.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    signatureClickListener.invoke(item ,bindingAdapterPosition)
                }
            }
        }

        fun bind(item: Addresses, context: Context) {
            binding.apply {
                txtTypeTitle.text = item.typeTitle
                txtState.text = item.cityName
                txtAddressDescription.text = item.address
                txtTypeTitle2.text = item.currentStatusTitle
                if (item.person?.signature != null){
                    // The signature value is appended to the base URL as-is, with no separator
                    // added.
                    val signatureUrl = prefsUtils.cdnUrl + item.person.signature
                    val imageLoader: ImageLoader = Coil.imageLoader(ivSignature.context)
                    imageLoader.enqueue(
                        ImageRequest.Builder(ivSignature.context)
                            .data(signatureUrl)
                            .target(ivSignature)
                            .build()
                    )
                    ivSignature.visibility= View.VISIBLE
                }else{
                    ivSignature.visibility= View.GONE
                }
                // The button is shown and given a fresh alpha animation only when currentState is
                // exactly 120.
                if (item.currentState==120){
                    binding.btnDummyDescription.visibility = View.VISIBLE
                    binding.btnDummyDescription.startAnimation(AnimationUtility.createAlphaAnimation())
                } else {
                    // A recycled row must not keep a blinking button from an active address.
                    binding.btnDummyDescription.clearAnimation()
                    binding.btnDummyDescription.visibility = View.GONE
                }

            }
            // 10: loading point, 20: unloading point
            when (item.type) {
                // Types other than 10 or 20 set neither the tint nor the button text.
                10 -> {
                    binding.cargoItemRoot.backgroundTintList =ContextCompat.getColorStateList(context, R.color.colorPrimary)
                    binding.btnDummyDescription.text = "«حمل و بارگیری»"
                }

                20 -> {
                    binding.cargoItemRoot.backgroundTintList =ContextCompat.getColorStateList(context, R.color.colorAccent)
                    binding.btnDummyDescription.text = "«تخلیه و تحویل»"
                }
            }
        }
    }

    /**
     * Both checks use equals on the whole item. A change to any field therefore makes the item
     * count as a different item, and its row is removed and inserted rather than updated in place.
     */
    private class DiffCallback : DiffUtil.ItemCallback<Addresses>() {

        override fun areItemsTheSame(oldItem: Addresses, newItem: Addresses): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Addresses, newItem: Addresses): Boolean {
            return oldItem == newItem
        }
    }

}
