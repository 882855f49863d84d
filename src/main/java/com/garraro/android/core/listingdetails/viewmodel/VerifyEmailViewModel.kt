/*
 * Runs an email verification request and exposes its progress as Compose state for a
 * listing-details item. Calling requestEmailVerification first resets the item to Loading. The use
 * case's result then moves it to Success, carrying the current login's primary email, or to Error
 * if the request fails or reports false. bottomSheetVisible is separate observable UI state that
 * nothing here changes.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl

import javax.inject.Inject

class VerifyEmailViewModel @Inject constructor(
    override val home: IHome,
    private val verifyEmailUseCase: VerificationUseCase,
    private val loginManager: LoginManager
) : ViewModel(), ListingDetailsItemViewModel<VerifyEmailState>, CollectDisposable by CollectDisposableImpl() {
    /**
     * The item starts as Loading, so it reads as in progress even before any request has been
     * made.
     */
    private val itemState: MutableState<VerifyEmailState> = mutableStateOf(VerifyEmailState.Loading)
    override val item: VerifyEmailState
        get() = itemState.value

    var bottomSheetVisible by mutableStateOf(false)

    /**
     * All state changes go through this one setter, which writes the Compose state that item reads
     * from.
     */
    private fun setItem(state: VerifyEmailState) {
        itemState.value = state
    }

    fun requestEmailVerification() {
        setItem(VerifyEmailState.Loading)

        verifyEmailUseCase.requestEmailVerification().subscribeScoped(
            onError = { setItem(VerifyEmailState.Error) },
            onSuccess = { isSuccess ->
                if (isSuccess) {
                    // If there is no current login or it has no primary email, an empty string is
                    // used, so the result is still Success.
                    val email = loginManager.currentLogin?.primaryEmail ?: ""
                    setItem(VerifyEmailState.Success(email))
                } else {
                    // A completed request that returns false is shown the same way as a failed
                    // one.
                    setItem(VerifyEmailState.Error)
                }
            }
        )
    }
}
