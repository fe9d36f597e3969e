/*
 * Lets a plain function act as a LiveData Observer, forwarding each onChanged value to it.
 */
package lanberix.pims.com.ui.project.manager

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; equality follows the wrapped function.
internal class ObserverAdapter(private val observer: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    private val function = observer

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any other Observer that is also a FunctionAdapter with an equal delegate counts as equal,
     * even a different adapter instance.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)

}
