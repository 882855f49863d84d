/*
 * Builds the verification view model through the activity's factory, feeding it a direct-access
 * request for the activity's market ID plus the activity's verification reason.
 */
package com.garraro.android.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.viewmodel.verification.VerificationRequestData

class VerificationAssistedViewModelFactory(
    owner: FragmentActivity,
    defaultArgs: Bundle?,
    private val activity: VerificationActivity,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Key, model class and saved-state handle go unused, so every request through this factory
        // yields the same kind of model, cast unchecked to T.
        return activity.factory.create(
            VerificationRequestData.DirectAccess(activity.marketId),
            activity.verificationReason
        ) as T
    }
}
