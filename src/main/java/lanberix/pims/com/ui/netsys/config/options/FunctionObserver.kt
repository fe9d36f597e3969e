package lanberix.pims.com.ui.netsys.config.options

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (params: Any?) -> Unit) : Observer<Any?>
{
    override fun onChanged(value: Any?) = function(value)

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean = other is FunctionObserver && function == other.function

    /**
     * Hashes the wrapped function, matching equals, so equal observers share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()
}
