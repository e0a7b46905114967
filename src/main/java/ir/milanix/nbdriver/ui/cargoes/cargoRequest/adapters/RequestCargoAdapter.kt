/*
 * Shows CargoRequestEvent rows from the AsyncListDiffer in differ, which RequestCargoListFragment
 * fills with copies of its request list. Rows are matched by reference, so only the very same
 * event object counts as the same row. An equal but separate event is treated as a new row.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.databinding.FragmentRequestCargoItemBinding
import ir.milanix.nbdriver.eventbus.CargoRequestEvent
import javax.inject.Inject

/**
 * The driver's cargo requests: origin, loading date and destinations of each.
 */
class RequestCargoAdapter @Inject constructor() :
    RecyclerView.Adapter<RequestCargoAdapter.MyViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<CargoRequestEvent>() {
        override fun areItemsTheSame(oldItem: CargoRequestEvent, newItem: CargoRequestEvent): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CargoRequestEvent, newItem: CargoRequestEvent): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    inner class MyViewHolder(val binding: FragmentRequestCargoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(FragmentRequestCargoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val request = differ.currentList[position]
        // Shows parentName, then an Arabic comma, then name. For example, parentName P and name C
        // give "P، C".
        holder.binding.btnPickedOrigin.text = "${request.origin.parentName}، ${request.origin.name}"
        // Day and month separated by one space. For example, day 12 and month M give "12 M".
        holder.binding.btnPickDate.text = "${request.day} ${request.month}"
        // Each destination is formatted like the origin and joined with " - ". An empty
        // destinations list leaves the text empty.
        holder.binding.txtDummyDestinations2.text =
            request.destinations.joinToString(" - ") { "${it.parentName}، ${it.name}" }
    }
}
