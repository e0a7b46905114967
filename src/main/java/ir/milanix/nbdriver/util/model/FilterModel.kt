/*
 * Carries filter criteria that callers can overwrite after construction, since every field is a
 * nullable var.
 */
package ir.milanix.nbdriver.util.model

/**
 * Each field defaults to zero, an empty string or false; the price bounds are strings defaulting
 * to "0", unlike the integer weight bounds.
 */
data class FilterModel(
    var cargoType: Int? = 0,
    var packageType: Int? = 0,
    var origins: Int? = 0,
    var destinations: Int? =0,
    var uploadDate: String? ="",
    var uploadTime: Int?=0,

    var uploadEndData: String? ="",
    var uploadEndTime: Int?=0,
    var minprice:String?="0",
    var maxprice:String?="0",
    var minweight:Int?=0,
    var maxWeight:Int?=0,
    var weightunit:Int?=0,
    var distanceType:Int?=0,
    var distance:Int?=0,
    var msds:Boolean?=false,
    var phone:String?=""
)
