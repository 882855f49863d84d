/*
 * Renders the commute section of the listing details as a full-width padded column and logs a
 * commute-time impression through onFirstAppear. Two conditions choose the layout: with an
 * active-ish home and the experimental UI, the header is dropped and CommuteExpUI draws the
 * content; otherwise the header sits above CommuteUI.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.listingdetails.viewmodel.CommuteItemWrapperViewModel
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear

@Composable
fun CommuteSectionUI(
    model: CommuteItemWrapperViewModel = viewModel(),
    useExperimentalUI: Boolean = false,
) {
    // The experimental layout uses extra-small vertical padding and the default uses large.
    val verticalPadding = if (useExperimentalUI) spacingXSmall else spacingLarge
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = spacingMedium,
            vertical = verticalPadding
        )

    val visibleModifier = modifier.onFirstAppear { model.trackCommuteTimeImpression() }

    Column(
        modifier = visibleModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This test is the exact negation of the one below, so the header appears with CommuteUI
        // and is hidden only with CommuteExpUI.
        if (!model.home.isActivish() || !useExperimentalUI) {
            LdpSectionHeader(
                text = stringResource(R.string.commute_times_header)
            )
        }

        if (model.home.isActivish() && useExperimentalUI) {
            CommuteExpUI(model)
        } else {
            CommuteUI(model)
        }
    }
}
