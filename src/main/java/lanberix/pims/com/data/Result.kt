/*
 * Carries either a successful value or the exception that ended an operation.
 */
package lanberix.pims.com.data

sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * Because T is covariant and Error extends Result<Nothing>, one Error can stand wherever any
     * Result<T> is expected.
     */
    data class Error(val exception: Exception) : Result<Nothing>()
    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }
}
