/*
 * Behaves like DefaultViewModelFactoryLookup: each call reads the activity's default ViewModel
 * provider factory afresh.
 */
package com.garraro.android.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryLookupAlt(private val activity : ComponentActivity) : () -> ViewModelProvider.Factory {
	override fun invoke() : ViewModelProvider.Factory=activity.defaultViewModelProviderFactory
}
