/*
 * Returns the activity's ViewModelStore when invoked, so view models obtained through it are kept
 * in, and scoped to, that activity.
 */
package com.garraro.android.core.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class HomeSearchActivityViewModelsDefault17(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
