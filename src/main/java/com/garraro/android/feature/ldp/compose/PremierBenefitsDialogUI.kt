/*
 * Builds the Compose content for a premier benefits dialog: a tinted logo, a body paragraph and a
 * full-width button that reports a learn-more click. A wrapper puts that content in a lazy column
 * below a header row whose close icon sits at the end edge. A private sample renders the wrapper
 * inside RedfinTheme with no-op callbacks.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.PrimaryButton
import com.garraro.android.uikit.premier.premierColorTextPrimary
import com.garraro.android.uikit.premier.premierFontBodyBase

/**
 * Emits two lazy items, the close header and then the content. The given modifier styles only the
 * LazyColumn; the inner content gets the default Modifier.
 */
@Composable
internal fun PremierBenefitsDialogWithHeaderUI(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) {
    LazyColumn(modifier = modifier) {
        item {
            // Header row holding the close button
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Arrangement.End in the row pushes this button to the far edge; each tap calls
                // onCloseClick.
                IconButton(onClick = { onCloseClick() }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        }

        item {
            PremierBenefitsDialogUI(onLearnMoreClick = onLearnMoreClick)
        }
    }
}

/**
 * The modifier is applied to the outer Column, which stacks its children from the top and aligns
 * them to the start edge.
 */
@Composable
fun PremierBenefitsDialogUI(
    modifier: Modifier = Modifier,
    onLearnMoreClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tint replaces the drawable's own colors with premierColorTextPrimary; the width is
        // fixed at 172dp.
        Image(
            painter = painterResource(id = R.drawable.premier_logo_dark),
            contentDescription = stringResource(R.string.premier_logo_content_description),
            modifier = Modifier.width(172.dp),
            colorFilter = ColorFilter.tint(premierColorTextPrimary),
        )

        // spacing900 is added both above and below the text, separating it from the logo and the
        // button.
        Text(
            text = stringResource(R.string.premier_benefits_body),
            modifier = Modifier.padding(vertical = spacing900),
            style = premierFontBodyBase
        )

        PrimaryButton(
            text = stringResource(R.string.premier_benefits_button),
            onClick = onLearnMoreClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Both callbacks are empty, so taps in this sample do nothing.
 */
@Composable
private fun SamplePremierBenefitsDialogUI() {
    RedfinTheme {
        PremierBenefitsDialogWithHeaderUI(onCloseClick = {}, onLearnMoreClick = {})
    }
}
