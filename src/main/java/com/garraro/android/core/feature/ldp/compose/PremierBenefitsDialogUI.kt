/*
 * Builds the Compose UI for a Premier benefits dialog. The body is a column holding a tinted logo,
 * the body text and a full-width button. A wrapper puts a close-icon row above that body inside a
 * lazy list padded by the safe-drawing insets. Click handling arrives as lambdas passed down from
 * the caller, so neither composable keeps any state of its own. A private function renders the
 * wrapper inside the theme for a dark-mode flag.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.component.PrimaryButton
import com.garraro.android.uikit.premier.premierFontBodyBase
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun PremierBenefitsDialogUI(
    modifier: Modifier = Modifier,
    onLearnMoreClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The dark logo asset is tinted with the Premier primary text color, so the color shown
        // follows the current theme rather than the asset's own colors.
        Image(
            painter = painterResource(id = R.drawable.premier_logo_dark),
            contentDescription = stringResource(id = R.string.premier_logo_content_description),
            modifier = Modifier.width(172.dp),
            colorFilter = ColorFilter.tint(color = colorThemePremier.premierColorTextPrimary)
        )
        // The vertical spacing900 padding applies both above and below the text, separating it
        // from the logo and from the button.
        Text(
            modifier = Modifier.padding(
                vertical = spacing900
            ),
            text = stringResource(id = R.string.premier_benefits_body),
            style = premierFontBodyBase()
        )
        // The button only calls onLearnMoreClick; any navigation is up to the caller.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.premier_benefits_button),
            onClick = onLearnMoreClick
        )
    }
}

@Composable
fun PremierBenefitsDialogWithHeaderUI(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) {
    // The safe-drawing inset padding keeps the close icon clear of system bars and cutouts, and
    // the lazy list lets the content scroll when space is short.
    LazyColumn(modifier = modifier, contentPadding = WindowInsets.safeDrawing.asPaddingValues()) {
        item {
            Row(
                modifier = Modifier.padding(vertical = spacing700, horizontal = spacing500),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Because clickable follows size in the chain, the tap target is just the 18dp
                // icon.
                Icon(
                    painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_close),
                    contentDescription = stringResource(id = R.string.premier_benefits_close_button_content_description),
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { onCloseClick() },
                    tint = colorThemePremier.premierColorIconPrimary
                )
            }
        }
        item {
            // No modifier is passed here, so the body gets the default Modifier and no padding of
            // its own.
            PremierBenefitsDialogUI(onLearnMoreClick = onLearnMoreClick)
        }
    }
}

@Composable
private fun SamplePremierBenefitsDialogUI(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // The empty lambdas make both clicks do nothing in this rendering.
    BPRedfinTheme(isDarkMode) {
        PremierBenefitsDialogWithHeaderUI(onCloseClick = {}, onLearnMoreClick = {})
    }
}
