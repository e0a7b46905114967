/*
 * Lists the three states a ResourceTest result can carry.
 */
package ir.milanix.nbdriver.remote

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
