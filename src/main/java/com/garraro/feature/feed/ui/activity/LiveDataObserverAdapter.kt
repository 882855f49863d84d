package com.garraro.feature.feed.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData Observer whose equals and hashCode come from the wrapped
 * function, so two adapters around the same function compare equal.
 */
private class LiveDataObserverAdapter<T>(val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(newValue: T) = function(newValue)

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
