/*
 * Builds the Compose UI for a state agency disclosure step: an error dialog, a close button, a
 * scrollable title, description and PDF page viewer, and an acknowledge button pinned below.
 * Everything shown comes from BrokerageDisclosureModel.State, and each user action is passed to a
 * UiHandler callback; none of these composables changes the model itself. PdfViewer picks its
 * content from the nested pdfState status, while ZoomableImage keeps its own zoom and pan state
 * locally. The screen hands its handler to PdfViewer by casting it to UiHandlerPdf, so callers
 * must pass an object that implements both interfaces.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

/**
 * Stateless screen: it renders state as given and waits for the handler to push a new State after
 * each callback.
 */
@Composable
@Suppress("LongMethod")
fun BrokerageDisclosureScreen(
    state: BrokerageDisclosureModel.State,
    uiHandler: BrokerageDisclosureModel.UiHandler
) {
    Surface(
        color = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The dialog stays up for as long as status is ERROR; both the OK button and an
            // outside dismiss call onErrorDismiss, so the model must move status away from ERROR
            // to close it.
            if (state.status == BrokerageDisclosureModel.Status.ERROR) {
                BPAlertDialog(
                    title = stringResource(id = R.string.tc_error_dialog_title),
                    message = stringResource(id = R.string.owner_verification_generic_error),
                    confirmText = stringResource(id = R.string.ok),
                    dismissText = null,
                    onConfirmClick = uiHandler::onErrorDismiss,
                    onDismissRequest = uiHandler::onErrorDismiss
                )
            }
            IconButton(
                onClick = uiHandler::onCloseClick,
                modifier = Modifier
                    .padding(
                        start = spacing100,
                        top = spacing500
                    )
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = colorTheme.colorIconNeutralEmphasis
                )
            }
            // weight(1f) gives this column only the height left over after the close button and
            // the acknowledge button, so the button stays visible while the text and PDF scroll;
            // the padding comes after verticalScroll, so it scrolls with the content.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = spacing500)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title resource takes stateName as a format argument; an empty stateName
                // still renders, just without the name.
                Text(
                    modifier = Modifier.padding(
                        top = spacing300,
                        bottom = spacing400
                    ),
                    text = stringResource(
                        id = R.string.fa_state_agency_disclosure_title,
                        state.stateName
                    ),
                    style = bpFontHeadlineSmall()
                )
                // The description is built from three resource parts in reading order, with only
                // the middle part in bold; each span style covers exactly one appended part.
                val description = buildAnnotatedString {
                    withStyle(style = bpFontBodyBase().toSpanStyle()) {
                        append(
                            stringResource(id = R.string.fa_state_agency_disclosure_description_part_one)
                        )
                    }
                    withStyle(style = bpFontBodyBaseBold().toSpanStyle()) {
                        append(
                            stringResource(id = R.string.fa_state_agency_disclosure_description_part_two)
                        )
                    }
                    withStyle(style = bpFontBodyBase().toSpanStyle()) {
                        append(
                            stringResource(id = R.string.fa_state_agency_disclosure_description_part_three)
                        )
                    }
                }
                // The span styles inside the annotated string take precedence over this base style
                // for their ranges.
                Text(text = description, style = bpFontBodyBase())
                Spacer(modifier = Modifier.height(spacing700))
                Text(
                    text = stringResource(id = R.string.fa_pdf_read_disclaimer),
                    style = bpFontBodyBase(),
                )

                // This cast throws ClassCastException during composition if uiHandler does not
                // also implement UiHandlerPdf.
                PdfViewer(state.pdfState, (uiHandler as BrokerageDisclosureModel.UiHandlerPdf))
            }

            // enabled follows ctaEnabled from the model, and the spinner shows only while the
            // screen-level status is LOADING. Because defaultMinSize comes after the padding, the
            // minimum height applies to the area inside the padding.
            BPPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing500,
                        top = spacing700,
                        end = spacing500,
                        bottom = spacing500
                    )
                    .defaultMinSize(minHeight = size1300),
                text = stringResource(id = R.string.fa_i_acknowledge),
                onClick = uiHandler::onIAcknowledgeClick,
                enabled = state.ctaEnabled,
                isLoading = state.status == BrokerageDisclosureModel.Status.LOADING,
            )
        }
    }
}

/**
 * Shows one of three things based on the PDF status, separate from the screen status: page
 * navigation with the current page, a spinner, or a retry dialog.
 */
@Composable
@Suppress("LongMethod")
internal fun PdfViewer(
    state: BrokerageDisclosureModel.PdfViewerState,
    pdf: BrokerageDisclosureModel.UiHandlerPdf,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        when (state.status) {
            BrokerageDisclosureModel.Status.IDLE -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Previous and next only report clicks; the model owns currentPage and
                    // pageTrack, so the model decides the paging bounds and the label text.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(onClick = pdf::onPrevPageClick) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                        // pageTrack is shown exactly as the model supplies it, such as "1/1"; it
                        // is not computed from pages or currentPage here.
                        Text(
                            text = state.pageTrack,
                            style = bpFontBodyBaseBold(),
                        )
                        IconButton(
                            modifier = Modifier.padding(end = spacing300),
                            onClick = pdf::onNextPageClick
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                                contentDescription = null
                            )
                        }
                    }
                    // getOrNull keeps a missing page from crashing: with pages empty and
                    // currentPage 0 the lookup gives null, so only the navigation row appears.
                    state.pages.getOrNull(state.currentPage)?.let { bitmap ->
                        ZoomableImage(bitmap)
                    }
                }
            }

            // The top padding comes after the fixed size, so it sits inside the size1100 box
            // rather than adding to it.
            BrokerageDisclosureModel.Status.LOADING -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(size1100)
                        .padding(top = spacing900),
                    color = colorTheme.colorIconAccent
                )
            }

            // Confirming asks for a retry, while dismissing calls a separate callback. If both
            // statuses are ERROR at once, this dialog and the screen-level one can show together.
            BrokerageDisclosureModel.Status.ERROR -> {
                BPAlertDialog(
                    title = stringResource(id = R.string.tc_error_dialog_title),
                    message = stringResource(id = R.string.owner_verification_generic_error),
                    confirmText = stringResource(id = R.string.retry),
                    dismissText = null,
                    onConfirmClick = pdf::onPdfRetryClick,
                    onDismissRequest = pdf::onPdfErrorDismiss
                )
            }
        }
    }
}

/**
 * Pinch zooms and drag pans the bitmap inside a clipped box. The scale and offset are remembered
 * without a key on bitmap, so changing the page at the same call site keeps the current zoom and
 * pan.
 */
@Composable
@Suppress("LongMethod")
fun ZoomableImage(bitmap: Bitmap) {
    var scale by remember { mutableFloatStateOf(1f) }
    var offsetState by remember { mutableStateOf(Offset.Zero) }

    // The clip stops a scaled or moved image from drawing outside this box; the gray background
    // shows wherever the image has shrunk or been panned away.
    Box(
        modifier = Modifier
            .clip(RectangleShape)
            .fillMaxSize()
            .background(Color.Gray),
        contentAlignment = Alignment.TopStart
    ) {
        // Zoomable Image
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .pointerInput(Unit) {
                    // Only pan and zoom are used; the centroid and rotation are ignored. The
                    // pointerInput key is Unit, so the detector is never restarted, and it reads
                    // and writes the delegated state, so it always sees the current values.
                    detectTransformGestures { _, pan, zoom, _ ->
                        // Update scale
                        scale *= zoom
                        // For example, a scale of 2.5 times a zoom of 1.6 gives 4.0, which is
                        // clamped to 3; a scale of 0.6 times 0.7 gives 0.42, which is raised to
                        // 0.5.
                        scale = scale.coerceIn(0.5f, 3f) // Keep zoom within bounds

                        // Adjust translation: reset it at 1x scale
                        offsetState = if (scale == 1f) {
                            Offset.Zero
                        } else {
                            offsetState + pan
                        }
                    }
                }
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offsetState.x,
                    translationY = offsetState.y
                )
                .background(Color.White)
                .fillMaxSize()
        )
    }
}

/**
 * Preview with an empty pages list, so the IDLE viewer shows only the navigation row with "1/1"
 * and no image.
 */
@Preview
@Composable
private fun BrokerageDisclosureScreenPreview() {
    BPRedfinTheme {
        BrokerageDisclosureScreen(
            state = BrokerageDisclosureModel.State(
                stateName = "",
                ctaEnabled = false,
                pdfState = BrokerageDisclosureModel.PdfViewerState(
                    status = BrokerageDisclosureModel.Status.IDLE,
                    pages = emptyList(),
                    currentPage = 0,
                    pageTrack = "1/1"
                ),
                status = BrokerageDisclosureModel.Status.IDLE
            ),
            uiHandler = object : BrokerageDisclosureModel.UiHandler {
                // The preview handler implements every callback as a no-op; this object also
                // provides the UiHandlerPdf methods, so the cast in the screen succeeds.
                override fun onCloseClick() {
                }

                override fun onErrorDismiss() {
                }

                override fun onIAcknowledgeClick() {
                }

                override fun onFormClick() {
                }

                override fun onNextPageClick() {
                }

                override fun onPdfErrorDismiss() {
                }

                override fun onPdfRetryClick() {
                }

                override fun onPrevPageClick() {
                }
            }
        )
    }
}

/**
 * Shows the PDF retry dialog on its own, outside the screen.
 */
@Preview
@Composable
private fun PdfViewerErrorPreview() {
    BPRedfinTheme {
        PdfViewer(
            state = BrokerageDisclosureModel.PdfViewerState(
                status = BrokerageDisclosureModel.Status.ERROR,
                pages = emptyList(),
                currentPage = 0,
                pageTrack = "1/1"
            ),
            pdf = pdfUiHandlerPreview
        )
    }
}

/**
 * Shows only the PDF loading spinner.
 */
@Preview
@Composable
private fun PdfViewerLoadingPreview() {
    BPRedfinTheme {
        PdfViewer(
            state = BrokerageDisclosureModel.PdfViewerState(
                status = BrokerageDisclosureModel.Status.LOADING,
                pages = emptyList(),
                currentPage = 0,
                pageTrack = "1/1"
            ),
            pdf = pdfUiHandlerPreview
        )
    }
}

/**
 * One shared no-op handler for the previews, created lazily on first access.
 */
internal val pdfUiHandlerPreview by lazy {
    object : BrokerageDisclosureModel.UiHandlerPdf {
        override fun onNextPageClick() {
        }

        override fun onPdfErrorDismiss() {
        }

        override fun onPdfRetryClick() {
        }

        override fun onPrevPageClick() {
        }
    }
}
