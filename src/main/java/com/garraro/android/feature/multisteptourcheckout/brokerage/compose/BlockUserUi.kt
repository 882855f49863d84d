/*
 * Shows a full-screen white page telling the user they are blocked from touring, with a close icon
 * and a tappable phone number for questions. The outer entry point takes the number from a view
 * model and hands it to a stateless overload that lays out the screen. Closing goes through the
 * activity's back-press dispatcher rather than a callback, and tapping the number starts a call
 * intent from the current context.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel.BlockUserViewModel
import com.garraro.android.uikit.compose.backButtonGray
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.util.ContactIntentBuilder

@Composable
fun BlockUserUi(
    model: BlockUserViewModel = viewModel()
) {
    // The number is read once per recomposition and passed down, so the layout below depends only
    // on a plain string.
    BlockUserUi(model.phoneNumber)
}

@Composable
fun BlockUserUi(
    phoneNumber: String
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(white),
        contentAlignment = Alignment.TopStart
    ) {
        // The close icon is pinned to the top-start corner while the info column fills the whole
        // box and centres its content.
        CloseButton(Modifier.align(Alignment.TopStart))
        BlockInfo(phoneNumber)
    }
}

@Composable
private fun CloseButton(modifier: Modifier) {
    // The owner can be absent, so the dispatcher may be null; the safe call at the click then
    // makes the icon do nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val backButtonColor = backButtonGray

    // Padding comes after clickable in the chain, so the 18 dp vertical and large side spacing
    // enlarge the touch area around the icon.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        tint = backButtonColor,
        modifier = modifier
            .clickable {
                dispatcher?.onBackPressed()
            }
            .padding(start = largeSpacerWidth, top = 18.dp, end = largeSpacerWidth, bottom = 18.dp)
    )
}

@Composable
private fun BlockInfo(phoneNumber: String) {
    // The context is read during composition so the click lambda below can start an activity
    // later.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = mediumHorizontalPadding, end = mediumHorizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.block_from_touring),
            style = redfinTypography.h5.copy(fontSize = 22.sp, fontWeight = FontWeight.W500),
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.size(largestVerticalPadding)
        )
        // The same number fills the string's format argument and is the only listed hyperlink.
        HyperlinkText(
            text = stringResource(R.string.questions, phoneNumber),
            hyperlinks = listOf(phoneNumber),
            onclick = {
                context.startActivity(ContactIntentBuilder.buildCallIntent(phoneNumber))
            }
        )
    }
}

@Preview
@Composable
fun SampleBlockUserUi() {
    // The preview goes through the view-model overload.
    RedfinTheme {
        BlockUserUi()
    }
}
