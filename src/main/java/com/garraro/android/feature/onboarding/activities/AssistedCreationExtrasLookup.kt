/*
 * Resolves creation extras lazily: a caller-supplied producer wins when given, otherwise the
 * activity's default view model creation extras are used.
 */
package com.garraro.android.feature.onboarding.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class AssistedCreationExtrasLookup(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
