/*
 * Yields the activity's ViewModelStore when invoked, scoping any ViewModels obtained through it to
 * this activity.
 */
package com.garraro.android.core.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FeedActivityDefaultStoreProvider2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
