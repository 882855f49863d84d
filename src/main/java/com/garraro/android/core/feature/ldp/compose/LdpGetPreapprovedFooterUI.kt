/*
 * Draws a full-width, padded footer column holding one outlined "get pre-approved" button, driven
 * entirely by the view contract. Entering composition reports an impression, and each tap forwards
 * the current Android context to the contract's click handler. The preview renders it with a
 * trivial contract.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.viewmodels.LdpGetPreApprovedFooterContract
import com.garraro.android.uikit.blueprint.compose.BPPrimaryOutlineButton
import com.garraro.android.uikit.blueprint.spacing1400
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.verticalPadding

@Deprecated(message = "Use LDPStickyFooterUI instead")
@Composable
fun LdpGetPreApprovedFooterUI(viewContract: LdpGetPreApprovedFooterContract.ViewContract) {
    // Read here during composition because the click lambda runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = mediumHorizontalPadding,
                vertical = verticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Report the impression once when the footer enters composition
        LaunchedEffect(Unit) {
            // With Unit as the key, recompositions and a new viewContract instance do not relaunch
            // this, but leaving and re-entering composition reports again.
            viewContract.onGetPreApprovedImpression()
        }
        // heightIn caps the height at spacing1400 and sets no minimum.
        BPPrimaryOutlineButton(
            text = stringResource(R.string.ldp_listing_info_get_pre_approved),
            onClick = { viewContract.onGetPreApprovedClicked(context) },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = spacing1400)
        )
    }
}

@Preview
@Composable
fun LdpGetPreApprovedFooterUIPreview() {
    // The trivial contract lets the preview render without a view model.
    LdpGetPreApprovedFooterUI(viewContract = LdpGetPreApprovedFooterContract.ViewContract.trivial)
}
