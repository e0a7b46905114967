/*
 * Shows sub-level price filter options in a RecyclerView and reports taps. It uses the same
 * price_filter_item layout as PriceCategoryAdapter but applies no selected styling. New lists go
 * through differ, which diffs them against the current list and updates the rows that are bound
 * from differ.currentList.
 */
package ir.milanix.nbdriver.ui.cargoes.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.util.model.PriceFilterModel
import javax.inject.Inject

class PriceSubCategoryAdapter @Inject constructor() :
    RecyclerView.Adapter<PriceSubCategoryAdapter.MyViewHolder>() {

    private var onItemClickListener: ((PriceFilterModel, Int) -> Unit)? = null

    private val differCallback = object : DiffUtil.ItemCallback<PriceFilterModel>() {

        override fun areItemsTheSame(
            oldItem: PriceFilterModel,
            newItem: PriceFilterModel
        ): Boolean {
            // Rows with the same price are treated as one item, and content changes are then
            // detected by the equality check below.
            return oldItem.price == newItem.price
        }

        override fun areContentsTheSame(
            oldItem: PriceFilterModel,
            newItem: PriceFilterModel
        ): Boolean {

            return oldItem == newItem
        }
    }

    /**
     * Submit lists here, because getItemCount and onBindViewHolder read only its currentList.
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
            // Made visible on every bind, so the prefix shows on each recycled row.
            findViewById<TextView>(R.id.txtDummyAs).visibility = View.VISIBLE

            findViewById<TextView>(R.id.txtPrice).text = priceFilterModel.title

            findViewById<TextView>(R.id.txtPriceUnit).text = priceFilterModel.postfix

            // Passes the model and its bind-time position to the listener if one is set.
            setOnClickListener {
                onItemClickListener?.let {
                    it(priceFilterModel, position)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; until this is called, taps are ignored.
     */
    fun setOnItemClickListener(listener: (PriceFilterModel, Int) -> Unit) {
        onItemClickListener = listener
    }
}
