/*
 * Two list orderings: by name or by date.
 */
package ir.milanix.nbdriver.storage

enum class SortOrder {
    BY_NAME,
    BY_DATE
}
