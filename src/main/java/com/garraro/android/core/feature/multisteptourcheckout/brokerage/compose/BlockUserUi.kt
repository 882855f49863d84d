/*
 * Renders a screen that stops the user from continuing the tour checkout, with a close icon at the
 * top start and a centered message plus a tappable phone number. The ViewModel overload only reads
 * the phone number and hands it to the stateless overload, which holds all layout so the preview
 * can render it without a ViewModel. The close icon triggers the back-press dispatcher, and
 * tapping the number starts a call intent.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.BlockUserViewModel
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.HyperlinkText

/**
 * fullscreen UI that prevents the user from proceeding with the multi-step tour checkout flow.
 */
@Composable
fun BlockUserUi(
    model: BlockUserViewModel = viewModel()
) {
    // Passes the model's phone number on; no other ViewModel data is used by this screen.
    BlockUserUi(model.phoneNumber)
}

@Composable
fun BlockUserUi(phoneNumber: String) {
    // BlockInfo is declared after the close button, so it draws over it, and because it fills the
    // whole box its content centers against the full screen rather than the space below the icon.
    Box(
        Modifier
            .fillMaxSize()
            .background(white)
    ) {
        CloseButton(Modifier.align(Alignment.TopStart))
        BlockInfo(phoneNumber)
    }
}

@Composable
private fun CloseButton(modifier: Modifier) {
    // The owner can be absent, for example in a preview; then the dispatcher is null and tapping
    // the icon does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Icon(
        Icons.Filled.Close,
        contentDescription = null,
        modifier = modifier
            .clickable { dispatcher?.onBackPressed() }
            .padding(
                start = largeSpacerWidth,
                top = 18.dp,
                end = largeSpacerWidth,
                bottom = 18.dp
            ),
        tint = colorThemeNonBPinBP.backButtonGray,
    )
}

@Composable
private fun BlockInfo(phoneNumber: String) {
    // Read during composition so the onClick lambda below can start an activity later.
    val context = LocalContext.current
    Column(
        Modifier
            .fillMaxSize()
            .padding(
                start = mediumHorizontalPadding,
                end = mediumHorizontalPadding
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.block_from_touring),
            textAlign = TextAlign.Center,
            style = redfinTypography.h5.copy(
                fontSize = 22.sp,
                fontWeight = FontWeight.W500
            )
        )
        Spacer(modifier = Modifier.size(largestVerticalPadding))
        // The same phoneNumber fills the string's format argument and is listed as the hyperlink,
        // so the linked span matches the inserted text exactly.
        HyperlinkText(
            fullText = stringResource(R.string.questions, phoneNumber),
            hyperlinks = listOf(phoneNumber),
            onClick = {
                context.startActivity(ContactIntentBuilder.buildCallIntent(phoneNumber))
            }
        )

    }
}

@Preview
@Composable
fun SampleBlockUserUi() {
    RedfinTheme {
        // Sample number only for rendering the preview.
        BlockUserUi(phoneNumber = "123-456-7890")
    }
}
