/*
 * Forwards a sign-in result, the login (possibly null) and a new-account flag, to the view model's
 * finished-sign-in handler.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel
import com.garraro.android.core.model.Login

private class CompleteSignInClick(private val viewModel: RentalsTourUserInfoViewModel) :
        (Login?, Boolean) -> Unit {
    /**
     * The third argument is always false here; CompleteHaveWeMetSignInClick is otherwise identical
     * but passes true.
     */
    override fun invoke(login: Login?, newAccount: Boolean) =
        viewModel.onFinishedSignIn(login, newAccount, false)
}
