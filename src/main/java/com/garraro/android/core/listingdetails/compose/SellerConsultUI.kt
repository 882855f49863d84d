/*
 * Draws the "sell for top dollar" seller consult section of the listing details screen. One
 * overload reads the view model's state and draws the section only when that state is Loaded. It
 * then passes the view model on as the handler for impressions, disclaimer taps and the consult
 * button. The stateless overload wraps those handler calls in remembered lambdas and lays out a
 * header with a tappable asterisk, a terms note, a yard sign image and a full-width outline
 * button.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultState
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialSellerConsultUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontLineHeight400
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Stateful entry point that gets its model from viewModel() by default and passes that model on as
 * the SellerConsultUiHandler, so the model's type must implement that interface.
 */
@Composable
fun SellerConsultUI(
    model: SellerConsultItemViewModel = viewModel(),
) {
    model.item.let {
        // Every state other than Loaded falls into the empty branch, which emits nothing, so the
        // section takes no space until data has loaded.
        when (it) {
            is SellerConsultState.Loaded -> SellerConsultUI(it, model)
            else -> {}
        }
    }
}

/**
 * Stateless overload, usable on its own with any handler; the default is
 * trivialSellerConsultUiHandler.
 */
@Composable
fun SellerConsultUI(
    state: SellerConsultState.Loaded,
    handler: SellerConsultUiHandler = trivialSellerConsultUiHandler,
) {
    // Keyed on handler, so each lambda keeps the same instance across recompositions and is
    // rebuilt only when a different handler instance arrives.
    val onSectionImpression = remember(handler) {
        {
            handler.onSectionImpression()
        }
    }
    val onDisclaimerClicked = remember(handler) {
        {
            handler.onDisclaimerClicked()
        }
    }
    val onSellerConsultButtonClicked = remember(handler) {
        {
            handler.onSellerConsultButtonClicked()
        }
    }
    // onFirstAppear comes before padding in the chain and is given the remembered impression
    // lambda, which forwards to handler.onSectionImpression.
    Column(modifier = Modifier
        .onFirstAppear(
            onVisible = onSectionImpression
        )
        .padding(spacingMedium)) {
        // After the one spacedBy gap is taken out, the weights split the rest 80/20; for example,
        // 300dp left over gives 240dp for the text column and 60dp for the image box.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacingMedium), verticalAlignment = Alignment.Top) {
            Column(
                modifier = Modifier
                    .weight(0.8f)
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(spacing200), verticalAlignment = Alignment.Bottom) {
                    LdpSectionHeader(
                        Modifier.padding(bottom = spacingXSmall),
                        stringResource(id = R.string.xdp_sell_for_more_seller_consult_title_sell_for_top_dollar)
                    )
                    // The asterisk is the only view here that forwards to onDisclaimerClicked.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_asterisk),
                        contentDescription = stringResource(id = R.string.disclaimer),
                        modifier = Modifier
                            .padding(bottom = spacingSmall)
                            .clickable(onClick = onDisclaimerClicked),
                        tint = colorTheme.colorIconSecondary
                    )
                }
                Text(
                    text = stringResource(id = R.string.terms_apply),
                    style = bpFontBodySmallSecondary()
                )
                Spacer(Modifier.height(spacingXSmall))
            }

            // With IntrinsicSize.Max as its height, the box measures to its content's largest
            // intrinsic height instead of an unbounded one.
            Box(modifier = Modifier
                .weight(0.2f)
                .height(IntrinsicSize.Max), contentAlignment = Alignment.TopStart) {
                val image = painterResource(id = com.garraro.android.uikit.R.drawable.bp_yard_sign)
                // The aspect ratio comes from the drawable's own intrinsic size, so the image
                // keeps its proportions; for example, an 80×100 intrinsic size gives a ratio of
                // 0.8.
                Image(painter = image, contentDescription = stringResource(R.string.claim_home_im_the_owner_capital_o), modifier = Modifier
                    .aspectRatio(image.intrinsicSize.width / image.intrinsicSize.height)
                    .fillMaxHeight()
                )
            }
        }
        Spacer(modifier = Modifier.height(spacingMedium))
        // The button spans the full width at a fixed size1300 height, and its text style is a copy
        // of bpButtonTextStyle with only the font size and line height replaced.
        BPSecondaryOutlineButton(
            text = stringResource(id = R.string.talk_to_redfin_about_selling),
            onClick = onSellerConsultButtonClicked,
            modifier = Modifier
                .fillMaxWidth()
                .height(size1300),
            style = bpButtonTextStyle().copy(
                fontSize = fontSize300,
                lineHeight = fontLineHeight400
            )
        )
    }
}

/**
 * The preview renders once for each value that DarkModeProvider supplies and calls the view-model
 * overload, so what it shows depends on the state of the model that viewModel() returns.
 */
@Preview(name = "seller consult", group = "0 - override ldp composables")
@Composable
fun SellerConsultUIPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        Box(modifier = Modifier.padding(spacingMedium)) {
            SellerConsultUI()
        }
    }
}
