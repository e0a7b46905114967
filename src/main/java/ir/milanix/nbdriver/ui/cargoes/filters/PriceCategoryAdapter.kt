/*
 * Shows a list of price filter options in a RecyclerView, marking the selected one and reporting
 * taps. Callers push new lists through differ. Its AsyncListDiffer compares each new list with the
 * current one using differCallback and notifies this adapter of the changes. onBindViewHolder then
 * reads differ.currentList to fill each row and forwards taps to the listener set with
 * setOnItemClickListener.
 */
package ir.milanix.nbdriver.ui.cargoes.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.util.model.PriceFilterModel
import javax.inject.Inject

class PriceCategoryAdapter @Inject constructor() :
    RecyclerView.Adapter<PriceCategoryAdapter.MyViewHolder>() {

    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var onItemClickListener: ((PriceFilterModel, Int) -> Unit)? = null

    private val differCallback = object : DiffUtil.ItemCallback<PriceFilterModel>() {

        override fun areItemsTheSame(
            oldItem: PriceFilterModel,
            newItem: PriceFilterModel
        ): Boolean {
            // Two options with the same price count as one item, so a changed title on the same
            // price is treated as a content change, not a new row.
            return oldItem.price == newItem.price
        }

        override fun areContentsTheSame(
            oldItem: PriceFilterModel,
            newItem: PriceFilterModel
        ): Boolean {

            // Relies on PriceFilterModel equality, so a flipped isSelected makes the row rebind
            // with the new styling.
            return oldItem == newItem
        }
    }

    /**
     * Lists must be given through differ.submitList, because getItemCount and onBindViewHolder
     * read only differ.currentList.
     */
    val differ = AsyncListDiffer(this, differCallback)

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.price_filter_item, parent, false)
        )

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val priceFilterModel: PriceFilterModel = differ.currentList[position]

        holder.itemView.apply {

            findViewById<TextView>(R.id.txtDummyAs).text = priceFilterModel.prefix

            findViewById<TextView>(R.id.txtPrice).text = priceFilterModel.title

            findViewById<TextView>(R.id.txtPriceUnit).text = priceFilterModel.postfix

            // Both branches set every flag because holders are recycled. A view that last showed a
            // selected item would otherwise keep its disabled, selected look when bound to an
            // unselected one.
            if (priceFilterModel.isSelected) {
                findViewById<TextView>(R.id.txtDummyAs).isEnabled = false
                findViewById<TextView>(R.id.txtPrice).isEnabled = false
                findViewById<TextView>(R.id.txtPriceUnit).isEnabled = false
                findViewById<ConstraintLayout>(R.id.root_category_item).isSelected = true
            } else {
                findViewById<TextView>(R.id.txtDummyAs).isEnabled = true
                findViewById<TextView>(R.id.txtPrice).isEnabled = true
                findViewById<TextView>(R.id.txtPriceUnit).isEnabled = true
                findViewById<ConstraintLayout>(R.id.root_category_item).isSelected = false
            }

            // The listener receives the model and the position captured when this row was bound.
            setOnClickListener {
                onItemClickListener?.let {
                    it(priceFilterModel, position)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnItemClickListener(listener: (PriceFilterModel, Int) -> Unit) {
        onItemClickListener = listener
    }
}
