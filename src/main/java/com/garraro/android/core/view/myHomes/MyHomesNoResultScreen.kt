/*
 * Renders the My Homes empty state: a full-width banner image at the top, a gradient that fades it
 * into the background, and a bottom-aligned block with a title, subtitle, an address field, an
 * estimate button and, for signed-out users, a sign-in link. The public composable gets the view
 * model, collects its state flow and passes both the state and the view model (as the UI handler)
 * to the internal overload. The internal overload only reads `state.isLoggedIn` and sends every
 * user action to the handler, so it can be driven by any state and handler pair.
 */
package com.garraro.android.core.view.myHomes

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.feature.myhome.ui.viewmodel.MyHomesNoResultUiHandler
import com.garraro.feature.myhome.ui.viewmodel.MyHomesNoResultViewModel
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing800
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.tabBarHeight
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.component.BPHyperlinkText

@Composable
fun MyHomesNoResultScreen() {
    // `viewModel()` returns the instance scoped to the current ViewModelStoreOwner, so
    // recomposition reuses the same view model instead of creating a new one.
    val viewModel: MyHomesNoResultViewModel = viewModel()
    // Delegated `by` reading makes this composable recompose whenever the view model emits a new
    // state.
    val state by viewModel.state.collectAsState()
    MyHomesNoResultScreen(
        state = state,
        handler = viewModel
    )
}

@Composable
internal fun MyHomesNoResultScreen(
    state: MyHomesNoResultViewModel.State,
    handler: MyHomesNoResultUiHandler
) {
    // The outer Box stacks its children, so the content below is drawn on top of the banner image
    // rather than beneath it.
    Box {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Image(
                painter = painterResource(id = R.drawable.my_homes_no_result_2x),
                contentDescription = stringResource(id = R.string.my_homes_no_result_banner_content_description),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        // Bottom padding of the tab bar height keeps the faded backdrop and the content above the
        // tab bar.
        Box(
            modifier = Modifier.padding(bottom = tabBarHeight)
        ) {
            // This column only paints the backdrop; being bottom-aligned, its 500dp of spacers
            // cover the lower part of the banner behind the content column.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxSize()
            ) {
                // Fades the banner image into the background color
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(Color.Transparent, background),
                                startY = 0f,
                                endY = 450f
                            )
                        )
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(280.dp)
                        .background(background)
                )
            }

            // Drawn over the backdrop column in the same Box and also bottom-aligned, so the text
            // and controls sit on the opaque area.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = spacing700,
                        end = spacing700,
                    )
            ) {

                Text(
                    text = stringResource(id = R.string.my_homes_ghosttown_title),
                    style = bpFontHeadlineSmall()
                )
                Spacer(modifier = Modifier.height(spacing300))
                Text(
                    text = stringResource(R.string.my_homes_no_result_subtitle),
                    style = fontBodyBase()
                )
                Spacer(modifier = Modifier.height(spacing800))
                // The field is a tap target: its click calls the handler with true, while the
                // button below calls the same method with false, so the handler can tell the two
                // entry points apart.
                BPOutlinedTextField(
                    Modifier
                        .fillMaxWidth(),
                    "",
                    "",
                    placeholder = stringResource(R.string.my_homes_enter_your_address),
                    onClick = { handler.onNavigateToAddressSearchClick(true) }
                )
                Spacer(modifier = Modifier.height(spacing500))
                BPPrimaryButton(
                    text = stringResource(R.string.my_homes_see_my_home_estimate),
                    onClick = { handler.onNavigateToAddressSearchClick(false) },
                    modifier = Modifier.fillMaxWidth(),
                )
                // The sign-in prompt appears only for signed-out users; signed-in users see
                // nothing between the button and the bottom spacer.
                if (!state.isLoggedIn) {
                    Spacer(modifier = Modifier.height(spacing400))
                    // Only the sign-in button string inside the full sentence is styled and
                    // clickable, and a tap on it goes straight to `onSignInClick`.
                    BPHyperlinkText(
                        fullText = stringResource(R.string.my_homes_no_result_signin_link),
                        clickableTexts = listOf(stringResource(R.string.my_homes_ghostown_signin_button)),
                        style = bpFontBodySmall().copy(color = colorTextSecondary),
                        clickableStyle = bpFontBodyBaseBoldAction(),
                        onClicked = handler::onSignInClick
                    )
                }
                // Keeps the last control a fixed gap above the padded bottom edge.
                Spacer(modifier = Modifier.height(spacing900))
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun MyHomesNoResultScreenNotLoggedInPreview() {
    // Wraps the screen in the app theme so the design-system fonts, colors and spacing resolve in
    // the preview.
    RedfinTheme {
        MyHomesNoResultScreen()
    }
}

@Preview(showBackground = true)
@Composable
private fun MyHomesNoResultScreenLoggedInPreview() {
    // This preview also calls the parameterless overload, so what it shows comes from the view
    // model's state, not from a state built here.
    RedfinTheme {
        MyHomesNoResultScreen()
    }
}
