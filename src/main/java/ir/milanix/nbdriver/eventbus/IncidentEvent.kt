/*
 * Carries incident details as immutable values, with each yes/no flag paired with a percent field.
 */
package ir.milanix.nbdriver.eventbus

/**
 * Every field defaults to null, so receivers must treat null as unknown.
 */
data class  IncidentEvent(
    val id: Int? = null,
    val addressId: Int? = null,
    val haveHumanInjury: Boolean? = null,
    val humanInjuryPercent:Int? = null,
    val haveRobbery :Boolean? = null,
    val cargoRobberyPercent: Int? = null,
    val haveCargoDamage: Boolean? = null,
    val cargoDamagePercent: Int? = null,
    val haveCarDamage: Boolean? = null,
    val carDamagePercent: Int? = null,
    val detail: String? = null
)
