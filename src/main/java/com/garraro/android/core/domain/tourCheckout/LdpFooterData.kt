/*
 * Describes which footer buttons to show and what each one starts, as a sealed set of cases that
 * callers can match exhaustively with when. Each visible case carries string or drawable resource
 * ids for its labels, a ButtonFlow per button, and a showRoundedButton flag that defaults to true.
 */
package com.garraro.android.core.domain.tourCheckout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.core.R

/**
 * Pair of a button and button click flow
 */
sealed class LdpFooterData {
    /**
     * The case with no footer buttons; it carries no data.
     */
    data object Hide : LdpFooterData()
    data class ShowSecondaryButton(
            @StringRes val buttonTitleStringRes: Int = R.string.ldp_listing_info_get_pre_approved,
            val buttonFlow: ButtonFlow = ButtonFlow.GetPreApproved,
            val showRoundedButton: Boolean = true
    ) : LdpFooterData()

    data class ShowPrimaryButton(
            @StringRes val primaryButtonTitleStringRes: Int,
            val primaryButtonFlow: ButtonFlow,
            val primaryButtonSubtitleString: String? = null,
            val showRoundedButton: Boolean = true
    ) : LdpFooterData()

    /**
     * The secondary button defaults to the prequalified string with the GetPreApproved flow, while
     * ShowSecondaryButton defaults to the pre-approved string.
     */
    data class ShowPrimaryAndSecondaryButton(
            @StringRes val primaryButtonTitleStringRes: Int,
            val primaryButtonFlow: ButtonFlow,
            @StringRes val secondaryTitleStringRes: Int = R.string.ldp_listing_info_get_prequalified,
            val secondaryButtonFlow: ButtonFlow = ButtonFlow.GetPreApproved,
            val showRoundedButton: Boolean = true
    ) : LdpFooterData()

    /**
     * Only the small button's drawable has a default; its flow must be given, and its content
     * description stays null unless set.
     */
    data class ShowPrimaryAndSmallButton(
            @StringRes val primaryButtonTitleStringRes: Int,
            val primaryButtonSubtitleString: String? = null,
            val primaryButtonFlow: ButtonFlow,
            @DrawableRes val smallButtonDrawable: Int = com.garraro.android.uikit.R.drawable.bp_ask_question,
            @StringRes val smallButtonContentDescription: Int? = null,
            val smallButtonFlow: ButtonFlow,
            val showRoundedButton: Boolean = true
    ) : LdpFooterData()
}
