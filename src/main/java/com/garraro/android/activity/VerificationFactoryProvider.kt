/*
 * Makes a new verification factory per call, with the owner's intent extras as default arguments
 * and the verification activity as the model source.
 */
package com.garraro.android.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class VerificationFactoryProvider(
    private val owner: FragmentActivity,
    private val activity: VerificationActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        VerificationAssistedViewModelFactory(owner, owner.intent.extras, activity)
}
