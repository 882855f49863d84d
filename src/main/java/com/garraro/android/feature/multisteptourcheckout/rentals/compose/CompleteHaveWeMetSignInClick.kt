/*
 * Forwards a sign-in result, the login (possibly null) and a new-account flag, to the view model's
 * finished-sign-in handler.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel
import com.garraro.android.core.model.Login

private class CompleteHaveWeMetSignInClick(private val viewModel: RentalsTourUserInfoViewModel) :
    (Login?, Boolean) -> Unit {
    /**
     * The third argument is always true here; CompleteSignInClick is otherwise identical but
     * passes false.
     */
    override fun invoke(login: Login?, newAccount: Boolean) =
        viewModel.onFinishedSignIn(login, newAccount, true)
}
