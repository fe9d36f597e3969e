/*
 * Wraps a (Any) -> Unit function as a LiveData Observer, passing each value to it unchanged. Both
 * equals and hashCode use the wrapped function, so equal wrappers also hash alike.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 把函数适配为 Observer，相等性按被包装的函数判断
class EditProjectActivitySamAndroidxLifecycleObserver0(private val function: (Any) -> Unit) :
    Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        return function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter with an equal
     * delegate; null or any other object gives false.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
