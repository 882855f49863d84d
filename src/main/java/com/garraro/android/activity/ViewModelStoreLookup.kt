/*
 * Callable returning the activity's ViewModelStore, read from the activity each time it runs.
 */
package com.garraro.android.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLookup(private val activity : ComponentActivity) : () -> ViewModelStore {
	override fun invoke()=activity.viewModelStore
}
