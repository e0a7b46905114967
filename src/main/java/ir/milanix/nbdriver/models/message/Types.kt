package ir.milanix.nbdriver.models.message

/**
 * Same shape as Tags; equality likewise compares both name and id.
 */
data class Types(val name: String, val id: String)
