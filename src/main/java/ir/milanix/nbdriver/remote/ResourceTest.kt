/*
 * Wraps a request's state (success, error or loading) with optional data, message, error code and
 * parsed error body. Each factory fills only the fields its state uses and leaves the rest null or
 * 0.
 */
package ir.milanix.nbdriver.remote

import ir.milanix.nbdriver.models.DynamicResponseNoContent

data class ResourceTest<out T>(val status: Status, val data: T?, val message: String?, val errorCode: Int = 0, val dynamicResponse: DynamicResponseNoContent?) {
    companion object {
        fun <T> success(data: T?): ResourceTest<T> {
            return ResourceTest(Status.SUCCESS, data, null, 0, null)
        }

        fun <T> error(msg: String?, data: T?, errorCode: Int = 0, dynamicResponse: DynamicResponseNoContent?): ResourceTest<T> {
            return ResourceTest(Status.ERROR, data, msg, errorCode, dynamicResponse)
        }

        fun <T> loading(data: T?): ResourceTest<T> {
            return ResourceTest(Status.LOADING, data, null, 0, null)
        }
    }
}
