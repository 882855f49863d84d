/*
 * Supplies the activity's default ViewModelProvider.Factory only when invoked, as a zero-argument
 * function object, so the property is read lazily rather than at construction.
 */
package com.garraro.android.core.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class HomeSearchActivityViewModelsDefault4(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
