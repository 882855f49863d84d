/*
 * Returns the activity's view-model store on each call, exposed as a zero-argument function.
 */
package com.garraro.android.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class HomeSearchActivityViewModelStore23(
    private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The store is read at call time, not captured when this object is built.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
