/*
 * Renders the screen where the user writes a message under an agent's photo, name and company
 * name. The stateful entry composable collects the view model's state and passes it, with the view
 * model as handler, to a stateless UI composable that previews can also call with their own state.
 * Inside AAQBaseScreen the UI lays out the agent row, a message field and a Next button. The
 * message field forwards text and focus changes to the handler, and both the keyboard Done action
 * and the button call onCtaClicked.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.garraro.android.core.R
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreen
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.cornerRadius
import com.garraro.android.uikit.compose.component.BPTextField

/**
 * Hilt supplies the view model by default, so callers normally pass nothing.
 */
@Composable
fun AAQKeyListingsWriteMessageScreen(
    model: AAQKeyListingsWriteMessageViewModel = hiltViewModel()
) {
    // collectAsState turns the state flow into Compose state, so each emission recomposes this
    // screen with the newest value.
    val state = model.state.collectAsState().value

    // Handing the view model over as its handler interface keeps the UI composable free of
    // view-model lookups.
    AAQKeyListingsWriteMessageUi(
        state = state,
        handler = model
    )
}

@Composable
internal fun AAQKeyListingsWriteMessageUi(
    state: AAQKeyListingsWriteMessageViewModel.State,
    handler: AAQKeyListingsWriteMessageScreenUiHandler
) {
    // cornerRadius is a Dp value, while RoundedCornersTransformation takes pixels; at density 2.0,
    // for example, 8.dp becomes 16f.
    val imageRadius = with(LocalDensity.current) { cornerRadius.toPx() }
    // stringResource must run in composition, so the localized default text is resolved here and
    // then handed to onScreenLoaded.
    val initialMessage = stringResource(id = R.string.aaq_default_notes)
    // remember keeps one FocusRequester across recompositions, so the effect below and the field's
    // modifier share the same instance.
    val focusRequester = remember { FocusRequester() }
    // Whenever OnScreenImpression invokes this lambda, the handler receives the default notes
    // text.
    OnScreenImpression { handler.onScreenLoaded(initialMessage) }

    // Focus the message field as soon as the screen is shown
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when the screen enters composition, after the field's
        // focusRequester modifier is attached, and the resulting focus reaches the handler through
        // onFocusChanged.
        focusRequester.requestFocus()
    }

    // The state and handler also go to the shared base screen, which receives this screen's body
    // and footer as slots.
    AAQBaseScreen(
        state = state,
        uiHandler = handler,
        content = {
            Row {
                val agentCardDescription = stringResource(id = R.string.agent_card_content_description)
                // The placeholder drawable shows while the photo URL loads.
                val agentPhotoRequest = ImageRequest.Builder(LocalContext.current)
                    .data(state.agentPhotoUrl)
                    .placeholder(com.garraro.android.uikit.R.drawable.bp_agent)
                    .scale(Scale.FIT)
                    .transformations(RoundedCornersTransformation(imageRadius))
                    .build()

                // The image is fixed at 108.dp, so the text column gets whatever width remains.
                Image(
                    painter = rememberImagePainter(
                        request = agentPhotoRequest,
                        imageLoader = LocalImageLoader.current
                    ),
                    contentDescription = agentCardDescription,
                    modifier = Modifier.size(108.dp)
                )

                Spacer(modifier = Modifier.width(spacing700))

                // weight(1F) gives the column the space left after the image and spacer, so long
                // names and company names wrap there.
                Column(
                    modifier = Modifier.weight(1F)
                ) {
                    Text(
                        text = state.agentName,
                        style = bpFontHeadlineSmall()
                    )
                    Spacer(modifier = Modifier.height(spacing500))
                    Text(
                        text = state.agentCompanyName,
                        style = bpFontBodyBaseBold()
                    )
                }
            }
            Spacer(modifier = Modifier.height(spacing700))
            BPTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { handler.onFocusChanged(it.isFocused) }
                    .focusRequester(focusRequester),
                value = state.message,
                hint = state.messageHint,
                onValueChange = handler::onTextChanged,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { handler.onCtaClicked() })
            )
        },
        footer = {
            TcBottomCta(
                text = stringResource(id = R.string.next),
                onCtaClick = { handler.onCtaClicked() }
            )
        }
    )
}

/**
 * Wrapping the preview in the theme lets the blueprint fonts and spacing resolve.
 */
@Preview
@Composable
fun AAQKeyListingsWriteMessageScreenPreview() {
    BPRedfinTheme {
        aaqKeyListingsWriteMessageScreenPreviewContent()
    }
}
