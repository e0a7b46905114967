/*
 * Filter request parameters; every field has a default, so FilterBody() needs no arguments.
 */
package ir.milanix.nbdriver.models.filters

data class FilterBody(val keyword: String? = "", val parentId:Int?=null,val withItemAll:Boolean=false,val withItemNone:Boolean=false)
