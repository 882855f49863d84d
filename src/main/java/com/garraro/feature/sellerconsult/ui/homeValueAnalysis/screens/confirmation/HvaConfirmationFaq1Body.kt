/*
 * Shows the first confirmation FAQ answer by passing its string resource text to the shared
 * ScfFaqItemBody composable.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqItemBody

@Composable
internal fun HvaConfirmationFaq1Body() {
    ScfFaqItemBody(stringResource(id = R.string.hva_confirmation_faq_1_body))
}
