/*
 * Filter option with parent links; only isSelected is mutable, defaulting to false.
 */
package ir.milanix.nbdriver.models.filters

data class FilterContentEntity(val parentId: Int,val id:Int,val name: String,val parentName:String,val title:String, var isSelected: Boolean=false) {
}
