/*
 * Holds fixed composable lambdas: a close icon, a 16 dp info icon drawn twice with identical
 * settings, and two full renders of CompensationAgreementScreen built from hard-coded State values
 * and uiHandlerPreview. Each lambda is a val in a Kotlin object, so one instance is created and
 * reused by every caller.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R as CoreR
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.colorTheme

// Shared composable lambdas used by the compensation agreement screen and its previews.
object `ComposableSingletons$CompensationAgreementScreenKt` {

  /**
   * Close icon tinted with the theme's primary icon colour; the null content description marks it
   * as decorative, so accessibility services skip it.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = UikitR.drawable.bp_close),
        tint = colorTheme.colorIconPrimary,
        contentDescription = null,
    )
  }

  /**
   * Info icon forced to 16 dp whatever the drawable's own size; lambda_3 below renders the same
   * icon with the same modifier and tint.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(
        modifier =
            Modifier.size(16.dp),
        painter =
            painterResource(id =
                CoreR.drawable.ic_info_redesign),
        tint = colorTheme.colorIconPrimary,
        contentDescription = "",
    )
  }

  internal val lambda_3: @Composable () -> Unit = {
    Icon(
        modifier =
            Modifier.size(16.dp),
        painter =
            painterResource(id =
                CoreR.drawable.ic_info_redesign),
        tint = colorTheme.colorIconPrimary,
        contentDescription = "",
    )
  }

  /**
   * State arguments are positional: six text lines, then a Status, then two flags. This render
   * shows the IDLE status with both flags true and the single 2.5% fee wording.
   */
  internal val lambda_4: @Composable () -> Unit = {
    CompensationAgreementScreen(
        CompensationAgreementModel.State(
            "Tour for free, pay when you buy",
            "Touring with a Redfin agent is free: you pay a fee only when you buy",
            "Our fee is 2.5% of the sale price",
            "Many sellers will cover this fee for you at closing",
            "Ask your agent about our lower 2.25% fee with Sign & Save",
            "Our maximum fee is 2.5%. This amount is not set by law and is negotiable.",
            CompensationAgreementModel.Status.IDLE,
            true,
            true,
        ),
        uiHandlerPreview,
    )
  }

  /**
   * Contrasts lambda_4: SIGN_SAVE_INFO status, both flags false, and fee and disclosure texts that
   * depend on whether the user hires before the next tour.
   */
  internal val lambda_5: @Composable () -> Unit = {
    CompensationAgreementScreen(
        CompensationAgreementModel.State(
            "Tour for free, pay when you buy",
            "Touring with a Redfin agent is free: you pay a fee only when you buy",
            "Our fee is 2.25% of the sale price if you hire us before your next tour",
            "Many sellers will cover this fee for you at closing",
            "Ask your agent about our lower 2.25% fee with Sign & Save",
            "Our maximum fee is 2.25% if you hire us before your next tour, and 2.5% if you hire us after it. These amounts are not set by law, and are negotiable.",
            CompensationAgreementModel.Status.SIGN_SAVE_INFO,
            false,
            false,
        ),
        uiHandlerPreview,
    )
  }
}
