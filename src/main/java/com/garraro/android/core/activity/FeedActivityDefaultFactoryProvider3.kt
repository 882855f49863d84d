/*
 * Returns the activity's default ViewModel factory on demand, so the lookup happens at call time,
 * not creation.
 */
package com.garraro.android.core.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FeedActivityDefaultFactoryProvider3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
