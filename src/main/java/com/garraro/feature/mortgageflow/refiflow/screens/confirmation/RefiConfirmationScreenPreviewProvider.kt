/*
 * Feeds Compose previews of the confirmation screen with five states: Loading, then one Loaded
 * state for each config type. The Success and LowCredit states use a sample disclaimer and the
 * other two use null, so layouts with and without a disclaimer both appear. getDisplayName labels
 * each preview by its position in that sequence.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.garraro.feature.mortgageflow.ui.R

import kotlin.sequences.Sequence

internal class RefiConfirmationScreenPreviewProvider :
    PreviewParameterProvider<RefiConfirmationStateHolder.State> {
    /**
     * The order here is what getDisplayName depends on. If an entry is added or moved, the labels
     * shift unless the index mapping below is updated to match.
     */
    override val values: Sequence<RefiConfirmationStateHolder.State> =
        sequenceOf(
            RefiConfirmationStateHolder.State.Loading,
            RefiConfirmationStateHolder.State.Loaded(
                RefiConfirmationConfig.Success(
                    R.string.refi_confirmation_success_title,
                    R.string.refi_confirmation_success_subtitle,
                    R.string.refi_confirmation_button_close,
                    "APR and payment examples provided are not offers. Subject to approval."
                )
            ),
            RefiConfirmationStateHolder.State.Loaded(
                RefiConfirmationConfig.Standard(
                    R.string.refi_confirmation_standard_title,
                    R.string.refi_confirmation_standard_subtitle,
                    R.string.refi_confirmation_button_close,
                    null
                )
            ),
            RefiConfirmationStateHolder.State.Loaded(
                RefiConfirmationConfig.LowCredit(
                    R.string.refi_confirmation_low_credit_title,
                    R.string.refi_confirmation_low_credit_subtitle,
                    R.string.refi_confirmation_button_close,
                    "APR and payment examples provided are not offers. Subject to approval."
                )
            ),
            RefiConfirmationStateHolder.State.Loaded(
                RefiConfirmationConfig.LowEquity(
                    R.string.refi_confirmation_low_equity_title,
                    R.string.refi_confirmation_low_equity_subtitle,
                    R.string.refi_confirmation_button_close,
                    null
                )
            )
        )

    /**
     * Index 0 is Loading and indexes 1 to 4 follow the Loaded entries in order; any other index is
     * labelled "Unknown".
     */
    override fun getDisplayName(index: Int): String =
        when (index) {
            0 -> "Loading"
            1 -> "Success • DEFAULT_VARIANT"
            // The "CONTROL" label is descriptive only. The executor also builds Standard for
            // BLOCKED eligibility and for SUCCESS outside the "Variant" bucket.
            2 -> "Standard • CONTROL"
            3 -> "Low Credit"
            4 -> "Low Equity"
            else -> "Unknown"
        }
}
