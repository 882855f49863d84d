/*
 * Resolves creation extras for ViewModel lookup from an optional producer, or from the activity's
 * default extras otherwise.
 */
package com.garraro.android.core.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FeedActivityDefaultExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null produced value both lead to the default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
