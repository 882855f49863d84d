/*
 * Declares the status values, UI callback interfaces, immutable view state and one-off effects
 * that the activity, screen and view model share.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import android.graphics.Bitmap

object BrokerageDisclosureModel {

    enum class Status {
        LOADING,
        IDLE,
        ERROR
    }

    interface UiHandlerPdf {
        fun onPdfErrorDismiss()
        fun onPdfRetryClick()
        fun onNextPageClick()
        fun onPrevPageClick()
    }

    /**
     * Extends UiHandlerPdf, so a single implementation handles both PDF paging and the disclosure
     * actions.
     */
    interface UiHandler : UiHandlerPdf {
        fun onCloseClick()
        fun onFormClick()
        fun onIAcknowledgeClick()
        fun onErrorDismiss()
    }

    data class PdfViewerState(
        val status: Status,
        val pages: List<Bitmap>,
        val currentPage: Int,
        val pageTrack: String
    )

    /**
     * This status covers the whole screen and is separate from the PDF viewer's own status inside
     * pdfState.
     */
    data class State(
        val pdfState: PdfViewerState,
        val stateName: String,
        val status: Status,
        val ctaEnabled: Boolean,
    )

    sealed class Effect {
        data class NavigateBack(val acknowledged: Boolean) : Effect()
        data class OpenForm(val url: String) : Effect()
    }
}
