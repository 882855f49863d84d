/*
 * Provides the activity's default ViewModelProvider factory, looked up afresh every time the
 * function is invoked.
 */
package com.garraro.android.core.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FeedActivityDefaultFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
