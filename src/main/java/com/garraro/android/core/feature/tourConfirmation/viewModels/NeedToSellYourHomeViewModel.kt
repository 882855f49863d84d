/*
 * Drives a seller-consultation request form. On submit it records tracking, shows a loading state
 * and sends the address and notes through the consultation use case as a scoped single. A
 * Submitted result moves the screen to its finish state. Any other result returns to the submit
 * form and is kept as the consult state until onDismissDialog resets it to Default. Errors are
 * logged and also bring back the submit form. Both states are Compose snapshot state, so readers
 * recompose when they change.
 */
package com.garraro.android.core.feature.tourConfirmation.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.domain.InlineSellerConsultationUseCase
import com.garraro.android.core.domain.SellerConsultState
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationRiftTracker
import com.garraro.android.core.feature.tourConfirmation.uiModels.SellHomeAddress
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.logging.Logger
import javax.inject.Inject

class NeedToSellYourHomeViewModel @Inject constructor(
    private val inlineSellerConsultationUseCase: InlineSellerConsultationUseCase,
    private val tourConfirmationRiftTracker: TourConfirmationRiftTracker
) : BaseViewModel() {

    enum class UiState {
        SHOW_SUBMIT,
        SHOW_LOADING,
        SHOW_FINISH
    }

    /**
     * Starts at SHOW_SUBMIT. Only onSubmitRequest changes it, passing through SHOW_LOADING before
     * ending at SHOW_FINISH or back at SHOW_SUBMIT.
     */
    private var _uiState by mutableStateOf(UiState.SHOW_SUBMIT)
    val uiState get() = _uiState

    /**
     * Default means no result to show. Only a non-Submitted result replaces it, and only
     * onDismissDialog puts it back.
     */
    private var _sellerConsultState by mutableStateOf<SellerConsultState>(SellerConsultState.Default)
    val sellerConsultState get() = _sellerConsultState

    fun onSubmitRequest(
        sellHomeAddress: SellHomeAddress,
        notes: String,
        confirmedPartnerService: Boolean? = null,
        submitOnly: Boolean = false
    ) {
        tourConfirmationRiftTracker.onSubmit()
        _uiState = UiState.SHOW_LOADING
        // A home without a propertyId is sent as -1. Address, zip code and the autocomplete flag
        // are passed as they are.
        subscribeScoped(
            single = inlineSellerConsultationUseCase.submitRequest(
                isAutoComplete = sellHomeAddress.isAutoComplete,
                propertyId = sellHomeAddress.propertyId ?: -1,
                address = sellHomeAddress.address,
                zipcode = sellHomeAddress.zipCode,
                notes = notes,
                submitOnly = submitOnly,
                confirmedPartnerService = confirmedPartnerService
            ),
            onSuccess = {
                tourConfirmationRiftTracker.onSubmitComplete()
                if (it is SellerConsultState.Submitted) {
                    _uiState = UiState.SHOW_FINISH
                } else {
                    // Any non-Submitted result reopens the form and is stored so the UI can react
                    // to it. It stays until onDismissDialog runs, even across later submits.
                    _uiState = UiState.SHOW_SUBMIT
                    _sellerConsultState = it
                }
            },
            onError = {
                Logger.exception(it)
                _uiState = UiState.SHOW_SUBMIT
            }
        )
    }

    fun onDismissDialog() {
        _sellerConsultState = SellerConsultState.Default
    }

    fun onNotesClicked() {
        tourConfirmationRiftTracker.onNotesClicked()
    }
}
