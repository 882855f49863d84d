/*
 * Adapts a one-argument function to an androidx Observer, handing each onChanged value straight to
 * that function.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters wrapping the same function compare equal, and hashCode comes from that function
     * too, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(p0: Any?) = function(p0)
}
