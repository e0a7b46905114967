/*
 * Holds one cargo's detail as immutable values, pairing each numeric id, such as product or car
 * type, with its display text.
 */
package ir.milanix.nbdriver.models.cargoes.detail

/**
 * Owner user, owner company, freight and owner description may be null and need checks; weight is
 * a Double, while amount is text.
 */
data class DetailContent(
    val id: Long,
    val category: Int,
    val categoryTitle: String,
    val area: Int,
    val areaTitle: String,
    val weight: Double,
    val weightUnit: String,
    val productId: Int,
    val productName: String,
    val packageTypeId: Int,
    val packageTypeName: String,
    val shouldLoadAtDate: String,
    val shouldLoadAt: String,
    val carCount: Int,
    val carCategoryId: Int,
    val carCategoryName: String,
    val carTypeId: Int,
    val carTypeName: String,
    val amount: String,
    val amountUnit: String,
    val currentState: Int,
    val currentStateTitle: String,
    val ownerUser: OwnerUser?,
    val ownerCompany: OwnerCompany?,
    val freight: Freight?,
    val hasMsds: Boolean,
    val hasHsCode: Boolean,
    val hsCode: String,
    val assignDescription: String,
    val ownerDescription: String?,
    val addresses: List<Addresses>
)
