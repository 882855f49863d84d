/*
 * Runs the submit flow for a request about selling the user's home and exposes its progress as
 * Compose state. onSubmitRequest moves uiState to SHOW_LOADING, sends the address and notes
 * through InlineSellerConsultationUseCase, and settles on SHOW_FINISH for a Submitted result or
 * SHOW_SUBMIT otherwise. Results other than Submitted are kept in sellerConsultState until
 * onDismissDialog resets it to Default.
 */
package com.garraro.android.feature.tourConfirmation.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.domain.InlineSellerConsultationUseCase
import com.garraro.android.domain.SellerConsultState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.tourConfirmation.TourConfirmationRiftTracker
import com.garraro.android.feature.tourConfirmation.uiModels.SellHomeAddress
import com.garraro.android.logging.Logger
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject

class NeedToSellYourHomeViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val inlineSellerConsultationUseCase: InlineSellerConsultationUseCase,
    private val tourConfirmationRiftTracker: TourConfirmationRiftTracker
) : BaseViewModel(statsDUseCase) {

    var uiState: UiState by mutableStateOf(UiState.SHOW_SUBMIT)
        private set

    var sellerConsultState: SellerConsultState by mutableStateOf(SellerConsultState.Default)
        private set

    fun onSubmitRequest(
        sellHomeAddress: SellHomeAddress,
        notes: String,
        confirmedPartnerService: Boolean? = null,
        submitOnly: Boolean = false
    ) {
        // Submission is tracked before the request starts, but completion is tracked only in
        // onNext, so a failed request records no completion.
        tourConfirmationRiftTracker.onSubmit()

        uiState = UiState.SHOW_LOADING
        // A missing propertyId is sent as -1L. On error the exception is logged and the form
        // returns to SHOW_SUBMIT, leaving sellerConsultState as it was.
        subscribeScoped(
            inlineSellerConsultationUseCase.submitRequest(
                isAutoComplete = sellHomeAddress.isAutoComplete,
                propertyId = sellHomeAddress.propertyId ?: -1L,
                streetAddress = sellHomeAddress.address,
                zipCode = sellHomeAddress.zipCode,
                notes = notes,
                submitOnly = submitOnly,
                confirmedPartnerService = confirmedPartnerService
            ),
            onError = { error ->
                Logger.exception(error)
                uiState = UiState.SHOW_SUBMIT
            },
            onNext = {
                tourConfirmationRiftTracker.onSubmitComplete()

                when (it) {
                    is SellerConsultState.Submitted -> {
                        // A Submitted result leaves sellerConsultState unchanged.
                        uiState = UiState.SHOW_FINISH
                    }
                    else -> {
                        uiState = UiState.SHOW_SUBMIT
                        // Any other result re-enables the form and is stored for the UI to read.
                        sellerConsultState = it
                    }
                }
            }
        )
    }

    fun onDismissDialog() {
        sellerConsultState = SellerConsultState.Default
    }

    fun onNotesClicked() {
        tourConfirmationRiftTracker.onNotesClicked()
    }

    enum class UiState {
        SHOW_SUBMIT, SHOW_LOADING, SHOW_FINISH
    }
}
