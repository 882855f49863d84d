/*
 * Hands out the activity's default ViewModel factory, reading it on each invocation rather than
 * capturing it at construction.
 */
package com.garraro.android.core.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FeedActivityDefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
