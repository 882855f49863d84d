/*
 * Renders a rental-estimate card for a listing details screen through three overloads of
 * RentalToolsEntryPointUI that hand off in turn. The view-model overload reads the model's state
 * and passes two of its methods on as callbacks. The state overload draws nothing unless the state
 * is Loaded; when it is, it forwards the estimate text together with a modifier that carries the
 * display callback. The text overload lays out a header, the estimate block beside a house image,
 * and a full-width button whose click goes back to the model.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.RentalEstimateViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineLarge
import com.garraro.android.uikit.blueprint.bpFontHeadlineMedium
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.spacing1100
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * With no model passed, viewModel() gets the instance scoped to the current ViewModelStoreOwner,
 * so repeated compositions under the same owner share one model.
 */
@Composable
fun RentalToolsEntryPointUI(
    model: RentalEstimateViewModel = viewModel()
) {
    // Method references keep the lower overloads independent of the view model, which also lets
    // the preview call the text overload directly.
    RentalToolsEntryPointUI(
        state = model.item,
        onRentalEstimateSectionDisplayed = model::onRentalEstimateSectionDisplayed,
        onLearnMoreClicked = model::learnMoreClick,
    )
}

@Composable
fun RentalToolsEntryPointUI(
    state: RentalEstimateViewModel.RentalEstimateState,
    onRentalEstimateSectionDisplayed: () -> Unit,
    onLearnMoreClicked: () -> Unit
) {
    // Any state other than Loaded produces no UI at all, so the card takes no space until an
    // estimate is available.
    if (state is RentalEstimateViewModel.RentalEstimateState.Loaded) {
        RentalToolsEntryPointUI(
            rentalEstimate = state.rentalEstimate,
            onLearnMoreClicked = onLearnMoreClicked,
            modifier = Modifier
                .onFirstAppear {
                    onRentalEstimateSectionDisplayed()
                }
        )
    }
}

@Composable
fun RentalToolsEntryPointUI(
    rentalEstimate: String,
    onLearnMoreClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so it applies to the whole card, including
    // the background and the padding added after it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorThemePremier.premierColorSurfacePremierAccent2)
            .padding(horizontal = spacing500, vertical = spacing700),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderText()
        Spacer(modifier = Modifier.height(spacing900))
        RentalEstimateSection(rentalEstimate = rentalEstimate)
        // The larger gap above the button separates the action from the estimate block, which sits
        // below a smaller gap after the header.
        Spacer(modifier = Modifier.height(spacing1100))
        GetStartedButton(
            onClick = onLearnMoreClicked
        )
    }
}

@Composable
fun HeaderText() {
    Text(
        text = stringResource(R.string.list_your_home_for_rent),
        style = bpFontHeadlineMedium().copy(fontWeight = FontWeight.Bold)
    )
}

@Composable
fun RentalEstimateSection(rentalEstimate: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 0.7 and 0.3 split the row width left after the fixed spacer. For example, with
        // 300 dp left, the text column gets 210 dp and the image 90 dp.
        Column(
            modifier = Modifier
                .weight(0.7f)
                .height(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.rental_estimate),
                style = bpFontBodyBase()
            )
            Spacer(modifier = Modifier.height(spacing300))
            Text(
                text = rentalEstimate,
                style = bpFontHeadlineLarge().copy(
                    color = colorTheme.colorTextPositive,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.height(spacing300))
            Text(
                text = stringResource(R.string.rental_estimate_explanation),
                style = bpFontBodySmall().copy(fontSize = fontSize100, lineHeight = 20.sp)
            )
        }
        Spacer(modifier = Modifier.width(spacing100))
        // fillMaxHeight stretches the image to the full height the row allows, and the 0.3 weight
        // limits its width.
        Image(
            painter = painterResource(R.drawable.houseleft),
            contentDescription = "",
            modifier = Modifier
                .weight(0.3f)
                .fillMaxHeight()
        )
    }
}

@Composable
fun GetStartedButton(onClick: () -> Unit) {
    // The button spans the card's width, and its only action is the callback passed in from the
    // model's learnMoreClick.
    BPSecondaryOutlineButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.get_started)
        )
    }
}

/**
 * Each value from DarkModeProvider gives one preview, rendered in the theme for that mode with a
 * fixed sample estimate, so no view model is needed.
 */
@Preview
@Composable
fun RentalToolsEntryPointPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        RentalToolsEntryPointUI(
            rentalEstimate = "$2,350",
            onLearnMoreClicked = {},
            modifier = Modifier
        )
    }
}
