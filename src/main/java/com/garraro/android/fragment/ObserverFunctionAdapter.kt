/*
 * Wraps a Kotlin function as a LiveData observer whose onChanged calls it. Equality and hash code
 * follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.garraro.android.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<FunctionInput>(private val function: (FunctionInput) -> Unit):
    Observer<FunctionInput>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only another observer that also exposes a function delegate can compare equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*> get() = function
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: FunctionInput) {
        function(value)
    }
}
