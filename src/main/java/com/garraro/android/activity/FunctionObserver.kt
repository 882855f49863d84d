/*
 * Adapts a plain Kotlin function into a LiveData Observer that passes each changed value to it.
 * Equality and hash come from the wrapped function, so two wrappers of one function count as one
 * observer.
 */
package com.garraro.android.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function : (Any?) -> Unit) : Observer<Any?>, FunctionAdapter{
	override val functionDelegate: Function<*>
		get() = function

	// equal if wrapping the same function
	override fun equals(other: Any?): Boolean =other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

	override fun hashCode()= functionDelegate.hashCode()

	override fun onChanged(t: Any?)= function(t)

}
