/*
 * Gives the activity's defaultViewModelProviderFactory on each invocation, for use where a view
 * model factory producer is expected.
 */
package com.garraro.feature.feed.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class FeedActivityFactoryLambda19(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
