/*
 * Error handler that silently swallows any Throwable passed to it.
 */
package com.garraro.android.activity

internal object ProgressErrorIgnorer : (Throwable) -> Unit {
	override fun invoke(it : Throwable){}
}
