package com.garraro.android.core.dagger

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A view model scoped to this fragment whose instance comes from [producer], typically an
 * assisted-inject factory's create call. The producer runs only when the store has no instance
 * yet; later reads return the stored one.
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(
    crossinline producer: () -> VM
): Lazy<VM> = viewModels { assistedFactory(producer) }

/** The activity-scoped counterpart of [Fragment.assistedViewModel]. */
inline fun <reified VM : ViewModel> ComponentActivity.assistedViewModel(
    crossinline producer: () -> VM
): Lazy<VM> = viewModels { assistedFactory(producer) }

@PublishedApi
internal inline fun <VM : ViewModel> assistedFactory(crossinline producer: () -> VM): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = producer() as T
    }
