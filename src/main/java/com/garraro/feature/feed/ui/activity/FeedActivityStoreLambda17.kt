/*
 * Zero-argument function giving the activity's viewModelStore, which scopes any view model looked
 * up with it.
 */
package com.garraro.feature.feed.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class FeedActivityStoreLambda17(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
