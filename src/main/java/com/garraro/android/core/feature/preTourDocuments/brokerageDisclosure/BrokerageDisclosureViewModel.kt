/*
 * Drives a screen that downloads a brokerage disclosure PDF, turns it into page images through a
 * use case, lets the user page through them and then submits an acknowledgement. Construction
 * reads the tour request from saved state and starts the download at once; a successful download
 * hands the response body to the save-and-render step, which fills the page list and the page
 * counter. Every UI change goes through emitState, which rebuilds the single State held in a
 * StateFlow, while one-off navigation goes out as Effects on a SharedFlow. The acknowledge button
 * stays disabled until userReachedLastPdfPage is set, either by paging onto the last page or by a
 * one-page document.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase.AcknowledgeBrokerageDisclosureUseCase
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase.DownloadPdfUseCase
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase.SavePdfAndGetBitmapsUseCase
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.util.tours.TourDashboardUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

private const val BROKERAGE_DISCLOSURE_FILE_NAME = "brokerage_disclosure"

private const val INITIAL_PAGE = 0

class BrokerageDisclosureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val acknowledgeBrokerageDisclosureUseCase: AcknowledgeBrokerageDisclosureUseCase,
    private val tracker: BrokerageDisclosureTracker,
    private val savePdfAndGetBitmapsUseCase: SavePdfAndGetBitmapsUseCase,
    private val downloadPdfUseCase: DownloadPdfUseCase
) : ViewModel(), BrokerageDisclosureModel.UiHandler {

    /**
     * A missing key falls back to a default TourRequest, so the form url may be empty and the tour
     * id null; the acknowledgement then stops locally with ERROR instead of calling the use case.
     */
    private val tourRequest = savedStateHandle.get<TourRequest>("BrokerageDisclosureActivity_TOUR_REQUEST") ?: TourRequest()

    private val brokerageDisclosureFormUrl = tourRequest.brokerageDisclosureFormUrl.orEmpty()

    /**
     * A null or unmapped state code gives an empty display name.
     */
    private val stateName = TourDashboardUtil.STATE_MAP[tourRequest.brokerageDisclosureFormState] ?: ""

    /**
     * Only ever set to true, never reset, and copied into ctaEnabled on each forward page move or
     * successful load.
     */
    private var userReachedLastPdfPage: Boolean = false

    /**
     * Starts with the PDF LOADING, no pages, page 0 and an empty counter; the overall status is
     * IDLE and the button is disabled.
     */
    private val _state = MutableStateFlow(
        BrokerageDisclosureModel.State(
            BrokerageDisclosureModel.PdfViewerState(BrokerageDisclosureModel.Status.LOADING, emptyList(), INITIAL_PAGE, ""),
            stateName, BrokerageDisclosureModel.Status.IDLE, false
        )
    )
    val state: StateFlow<BrokerageDisclosureModel.State> = _state.asStateFlow()
    /**
     * Created with no replay and no buffer, so an effect emitted while nothing is collecting is
     * dropped.
     */
    private val _effect = MutableSharedFlow<BrokerageDisclosureModel.Effect>()
    val effect: SharedFlow<BrokerageDisclosureModel.Effect> = _effect

    fun onScreenImpression() = tracker.onScreenImpression()

    /**
     * Kept below the property declarations because Kotlin runs initializers in order; downloadPdf
     * needs _state to exist already.
     */
    init {
        downloadPdf()
    }

    private fun downloadPdf() {
        // Resets the PDF status first, so a retry after an error shows loading again.
        emitState {
            copy(
                pdfState = pdfState.copy(
                    status = BrokerageDisclosureModel.Status.LOADING
                )
            )
        }

        viewModelScope.launch {
            when (val response = downloadPdfUseCase.execute(brokerageDisclosureFormUrl)) {
                is Response.Error -> emitState {
                    copy(
                        pdfState = pdfState.copy(
                            status = BrokerageDisclosureModel.Status.ERROR
                        )
                    )
                }

                is Response.Success -> savePdfAndGetBitmaps(response.data)
            }
        }
    }

    private suspend fun savePdfAndGetBitmaps(body: ResponseBody) {
        when (val response = savePdfAndGetBitmapsUseCase.execute(
            body,
            BROKERAGE_DISCLOSURE_FILE_NAME
        )) {
            is Response.Error -> emitState {
                copy(
                    pdfState = pdfState.copy(
                        status = BrokerageDisclosureModel.Status.ERROR
                    )
                )
            }

            is Response.Success -> {
                // With one page the last page is already on screen, so the button is enabled
                // immediately.
                if (response.data.size == 1) {
                    userReachedLastPdfPage = true
                }

                emitState {
                    copy(
                        pdfState = pdfState.copy(
                            status = BrokerageDisclosureModel.Status.IDLE,
                            pages = response.data,
                            currentPage = INITIAL_PAGE,
                            pageTrack = "1/${response.data.size}"
                        ),
                        ctaEnabled = this@BrokerageDisclosureViewModel.userReachedLastPdfPage
                    )
                }
            }
        }
    }

    /**
     * The receiver lambda returns a modified copy of the current State, which update then stores.
     */
    private fun emitState(reduce: BrokerageDisclosureModel.State.() -> BrokerageDisclosureModel.State) = _state.update { _state.value.reduce() }

    /**
     * The builder runs synchronously at the call; only the emission is launched in a coroutine.
     */
    private fun emitEffect(builder: () -> BrokerageDisclosureModel.Effect) {
        val effectValue = builder()
        viewModelScope.launch {
            _effect.emit(effectValue)
        }
    }

    private fun agreeCompensationAgreement() {
        // Status becomes ERROR below on missing data or a failed call, and stays there until
        // onErrorDismiss sets it back to IDLE.
        emitState { copy(status = BrokerageDisclosureModel.Status.LOADING) }

        val tourId = tourRequest.tour?.id
        val stateCode = tourRequest.brokerageDisclosureFormState

        if (tourId == null || stateCode.isNullOrEmpty()) {
            emitState { copy(status = BrokerageDisclosureModel.Status.ERROR) }
            return
        }

        viewModelScope.launch {
            when (val response = acknowledgeBrokerageDisclosureUseCase.execute(stateCode, tourId)) {
                is Response.Error -> emitState {
                    copy(
                        status = BrokerageDisclosureModel.Status.ERROR
                    )
                }

                is Response.Success -> emitEffect {
                    // On success the status stays LOADING while the screen is told to close with a
                    // positive result.
                    BrokerageDisclosureModel.Effect.NavigateBack(
                        true
                    )
                }
            }
        }
    }

    override fun onIAcknowledgeClick() {
        tracker.onAcknowledgeButtonClick()
        agreeCompensationAgreement()
    }

    override fun onCloseClick() {
        tracker.onCloseButtonClick()
        // Closing is ignored while an acknowledgement is loading or its error is shown.
        if (state.value.status == BrokerageDisclosureModel.Status.IDLE) {
            emitEffect { BrokerageDisclosureModel.Effect.NavigateBack(false) }
        }
    }

    override fun onFormClick() = emitEffect { BrokerageDisclosureModel.Effect.OpenForm(brokerageDisclosureFormUrl) }

    override fun onErrorDismiss() = emitState { copy(status = BrokerageDisclosureModel.Status.IDLE) }

    override fun onPdfRetryClick() = downloadPdf()

    override fun onPdfErrorDismiss() {
        // This checks the acknowledgement status, not the PDF status.
        if (state.value.status == BrokerageDisclosureModel.Status.IDLE) {
            emitEffect { BrokerageDisclosureModel.Effect.NavigateBack(false) }
        }
    }

    override fun onNextPageClick() {
        val currentPage = state.value.pdfState.currentPage

        // A single page has nowhere to move, so only the flag is set and no state is emitted.
        if (state.value.pdfState.pages.size == 1) {
            userReachedLastPdfPage = true
            return
        }

        // Stops at the end, e.g. with 3 pages and current page 2, index 3 is outside 0 until 3.
        if (currentPage + 1 !in 0 until state.value.pdfState.pages.size) {
            return
        }

        // E.g. 3 pages on page 1: next index 2 equals lastIndex 2, so the flag is set and the
        // update below enables the button with counter "3/3".
        if (currentPage + 1 in 0 until state.value.pdfState.pages.size && currentPage + 1 == state.value.pdfState.pages.lastIndex) {
            userReachedLastPdfPage = true
        }

        emitState {
            copy(
                pdfState = pdfState.copy(currentPage = currentPage + 1, pageTrack = getPageTrack(currentPage + 1)),
                ctaEnabled = this@BrokerageDisclosureViewModel.userReachedLastPdfPage
            )
        }
    }

    override fun onPrevPageClick() {
        val currentPage = state.value.pdfState.currentPage.minus(1)
        // On page 0 the target -1 is out of range, so nothing changes; ctaEnabled is left as it
        // is.
        if (currentPage in 0 until state.value.pdfState.pages.size) {
            emitState {
                copy(
                    pdfState = pdfState.copy(currentPage = currentPage, pageTrack = getPageTrack(currentPage))
                )
            }
        }
    }

    /**
     * Converts a zero-based index to a one-based counter, e.g. index 2 of 4 pages gives "3/4".
     */
    private fun getPageTrack(currentPage: Int) = "${currentPage + 1}/${state.value.pdfState.pages.size}"
}
