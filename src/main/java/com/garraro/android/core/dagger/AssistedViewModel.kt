package com.garraro.android.core.dagger

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

/**
 * A view model built by an assisted factory: [creator] is called once per view model store, on
 * first access of the delegate (after injection), with the view model's SavedStateHandle.
 */
inline fun <reified VM : ViewModel> ComponentActivity.assistedViewModel(
    noinline creator: (SavedStateHandle) -> VM,
): Lazy<VM> = viewModels { assistedViewModelFactory(this, intent?.extras, creator) }

/**
 * Fragment form of [assistedViewModel]; the fragment's arguments are the handle's defaults.
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(
    noinline creator: (SavedStateHandle) -> VM,
): Lazy<VM> = viewModels { assistedViewModelFactory(this, arguments, creator) }

@PublishedApi
internal fun <VM : ViewModel> assistedViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    creator: (SavedStateHandle) -> VM,
): ViewModelProvider.Factory =
    object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T = creator(handle) as T
    }
