/*
 * Mutable property reference bound to one CargoesDetailFragment that reads its detailContent in
 * get and writes it in set, so generic property code can use that field.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import ir.milanix.nbdriver.models.cargoes.detail.DetailContent

import kotlin.jvm.internal.MutablePropertyReference0Impl

class CargoesDetailFragmentDetailContentReference(receiver: CargoesDetailFragment) :
    MutablePropertyReference0Impl(
        receiver,
        CargoesDetailFragment::class.java,
        "detailContent",
        "getDetailContent()Lir/milanix/nbdriver/models/cargoes/detail/DetailContent;",
        0
    ) {
    override fun get(): Any? = (receiver as CargoesDetailFragment).detailContent

    /**
     * The cast is to nullable DetailContent, so null clears the field, while any other type throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as CargoesDetailFragment).detailContent = value as DetailContent?
    }
}
