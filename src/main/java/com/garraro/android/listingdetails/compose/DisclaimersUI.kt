/*
 * Renders the disclaimer section of a rental listing in Compose. The view-model overload reads the
 * model's item and passes it to the state overload. That overload shows nothing, a progress bar or
 * the loaded content, depending on the DisclaimerState. Loaded content shows a title, then the MLS
 * disclaimer text with an optional logo image drawn inline before it. A fair housing block
 * follows, ending in a clickable link that opens a web page. A preview builds a Loaded state from
 * sample text and a sample logo URL, so the layout can be rendered without a view model.
 */
package com.garraro.android.listingdetails.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberImagePainter
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.DisclaimerState
import com.garraro.android.listingdetails.viewmodel.DisclaimersItem
import com.garraro.android.listingdetails.viewmodel.DisclaimersItemViewModel
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.rdpDisclaimerText
import com.garraro.android.uikit.blueprint.rdpFairHousingLink
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.color600
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerHeight
import com.garraro.android.util.StringUtil

// Key linking the inline placeholder in the disclaimer text to the MLS logo content
private const val MLS_LOGO_INLINE_ID = "mlsLogo"

@Composable
fun DisclaimersUI(model: DisclaimersItemViewModel = viewModel()) {
    // Delegates straight to the state-based overload, so this version adds no layout of its own
    // and only chooses where the state comes from.
    DisclaimersUI(model.item)
}

@Composable
fun DisclaimersUI(state: DisclaimerState, modifier: Modifier = Modifier) {
    // Only Loading and Loaded produce any UI; HideDisclaimer and every other state fall through to
    // empty branches, so nothing at all is emitted for them.
    when (state) {
        DisclaimerState.HideDisclaimer -> {}
        is DisclaimerState.Loaded -> BPLoadedDisclaimersUI(state.disclaimer, modifier)
        DisclaimerState.Loading -> {
            BlueLinearProgressIndicator(
                modifier = modifier
                    .padding(vertical = spacing700, horizontal = spacing700)
                    .fillMaxWidth(),
            )
        }
        else -> {}
    }
}

@Composable
fun BPLoadedDisclaimersUI(disclaimerItem: DisclaimersItem, modifier: Modifier) {
    // The Divider sits outside the Surface, and so does the closing Spacer, so both are emitted
    // into the caller's layout rather than into the padded column.
    Divider()
    Surface {
        Column(
            modifier = modifier
                .padding(horizontal = spacing500, vertical = spacing700)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.rentals_disclaimers_title),
                style = bpFontHeadlineSmall,
            )
            Spacer(modifier = modifier.padding(smallSpacerHeight))
            // A null or empty logoUrl takes the plain branch, which shows the disclaimer text
            // unformatted in caption style; only the logo branch runs the text through
            // StringUtil.formatDisclaimerText.
            if (disclaimerItem.logoUrl.isNullOrEmpty()) {
                Text(
                    text = disclaimerItem.mlsDisclaimerPlainText,
                    style = redfinTypography.caption,
                    color = color600,
                )
            } else {
                // The Placeholder reserves a 70 by 40 sp box aligned to the text bottom, and the
                // lambda draws into that box. The id in this pair must match the one passed to
                // appendInlineContent, or the logo is never placed.
                val inlineContent: Pair<String, InlineTextContent> = Pair(
                    MLS_LOGO_INLINE_ID,
                    InlineTextContent(
                        Placeholder(
                            width = 70.sp,
                            height = 40.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom
                        )
                    ) {
                        // This branch only runs when logoUrl is non-empty, so the painter always
                        // receives a URL to load.
                        val url: String? = disclaimerItem.logoUrl
                        Image(
                            painter = rememberImagePainter(url),
                            contentDescription = null,
                            modifier = modifier.fillMaxSize().padding(end = spacing200),
                        )
                    }
                )

                // The placeholder is appended before the text, so the logo takes the start of the
                // first line and the disclaimer words flow after it.
                val disclaimerText = buildAnnotatedString {
                    appendInlineContent(MLS_LOGO_INLINE_ID)
                    append(StringUtil.formatDisclaimerText(disclaimerItem.mlsDisclaimerPlainText))
                }
                // The inlineContent map is what resolves the placeholder id to the logo
                // composable; without the map entry the reserved slot would stay empty.
                Text(
                    text = disclaimerText,
                    style = rdpDisclaimerText,
                    inlineContent = mapOf(inlineContent),
                )
            }
            // Called after both branches, so the fair housing block appears whether or not a logo
            // is shown.
            RedfinFairHousingDisclaimer()
        }
    }
    // Adds space below the whole section, outside the Surface, separating it from whatever
    // follows.
    Spacer(modifier = modifier.padding(spacing900))
}

@Composable
fun RedfinFairHousingDisclaimer(modifier: Modifier = Modifier) {
    val context = LocalContext.current

    val fairHousingIntent =
        remember {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.homesite.example/about/fair-housing-policy")
            )
        }
    Spacer(modifier = modifier.padding(smallSpacerHeight))
    Divider()
    Spacer(modifier = modifier.padding(smallSpacerHeight))
    Image(
        painter = painterResource(R.drawable.fheo_logo),
        contentDescription = "",
        modifier = modifier
            .padding(bottom = spacing400)
            .size(size1300)
    )
    Text(
        text = stringResource(R.string.fheo_disclaimer_body),
        modifier = modifier.padding(bottom = spacing400),
        style = rdpDisclaimerText
    )
    Text(
        text = stringResource(R.string.fheo_disclaimer_link),
        modifier = modifier.clickable {
            // Starts the view action from the composition's Context, handing the fixed https Uri
            // to whatever activity handles it.
            context.startActivity(fairHousingIntent)
        },
        style = rdpFairHousingLink
    )
}

@Preview
@Composable
fun PreviewDisclaimersUI() {
    // Sample data with showDisclaimer true and a non-empty logoUrl, so the preview exercises the
    // inline-logo branch rather than the plain-text one.
    val loaded = DisclaimerState.Loaded(DisclaimersItem(
        showDisclaimer = true,
        mlsDisclaimerPlainText = "All information is deemed reliable but not guaranteed. Homesite and its affiliates may receive compensation if you contact a rental property or sign a lease",
        logoUrl = "https://images.homesite-test.example/v437.2.0/images/logos/fmls_disclaimer_new.png")
    )
    RedfinTheme {
        // Passes the state directly to the state overload, so the preview needs no ViewModel
        // instance.
        DisclaimersUI(loaded)
    }
}
