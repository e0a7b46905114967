/*
 * Holds one incident's values: four nullable flag-and-percent pairs for human injury, robbery,
 * cargo damage and car damage, plus non-null id, addressId and detail.
 */
package ir.milanix.nbdriver.models.cargoes.detail

data class IncidentSendData(
    val id:Int,
    val addressId:Int,
    val haveHumanInjury:Boolean?,
    val humanInjuryPercent:Int?,
    val haveRobbery:Boolean?,
    val cargoRobberyPercent:Int?,
    val haveCargoDamage:Boolean?,
    val cargoDamagePercent:Int?,
    val haveCarDamage:Boolean?,
    val carDamagePercent:Int?,
    val detail:String,
)
