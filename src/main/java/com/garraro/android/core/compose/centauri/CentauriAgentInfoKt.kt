/*
 * Renders a listing agent's card: a circular photo on the left, with a label, the agent's name and
 * the agency stacked beside it. CentauriAgentInfo reads the UI state and passes only the photo URL
 * to AgentPhoto. AgentPhoto loads that URL with Coil and follows the painter's load state. It
 * shows a bordered circular placeholder with a profile icon when there is no URL and until a load
 * succeeds. A preview composable wraps sample state in the app theme.
 */
@file:JvmName("CentauriAgentInfoKt")

package com.garraro.android.core.compose.centauri

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.model.centauri.CentauriListingAgentUIState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall

@Composable
fun CentauriAgentInfo(
    state: CentauriListingAgentUIState
) {
    // Top alignment lines the text block up with the top edge of the photo instead of centering
    // it.
    Row(
        Modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing500),
        verticalAlignment = Alignment.Top
    ) {
        // AgentPhoto handles a null URL itself by showing the placeholder, so no check is needed
        // here.
        AgentPhoto(state.agentPhotoUrl)
        Column(
            verticalArrangement = Arrangement.spacedBy(spacingXxSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.centauri_listing_agent),
                style = bpFontBodySmall()
            )
            Text(
                state.agentName,
                style = bpFontHeadlineXS()
            )
            Text(
                state.agentAgency,
                style = bpFontBodyBase()
            )
        }
    }
}

@Composable
fun AgentPhoto(
    agentPhotoUrl: String?
) {
    if(agentPhotoUrl != null){
        val context = LocalContext.current
        // The request is sized to the photo diameter in pixels, so Coil decodes no larger than the
        // image is drawn. For example, 80 dp at density 2.0 gives 160 px.
        val painter =
            rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(agentPhotoUrl)
                    .size(with(LocalDensity.current) { CentauriAgentInfo.size.roundToPx() })
                    .crossfade(true)
                    .build()
            )
        // painter.state is a flow. Collecting it as Compose state recomposes this function each
        // time the load moves between Empty, Loading, Success and Error.
        val loadState = painter.state.collectAsState().value

        // The branches cover all four load states, so the photo slot always shows either the
        // placeholder or the image.
        when (loadState) {
            // Show the placeholder until the photo has loaded successfully
            is AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Loading,
            is AsyncImagePainter.State.Error -> FallbackAgentImage()

            is AsyncImagePainter.State.Success -> {
                val description =
                    stringResource(R.string.centauri_agent_photo_content_description)
                // Clipping to a circle with Crop scaling fills the circle without distortion and
                // trims the edges of a non-square photo.
                Image(
                    painter = painter,
                    contentDescription = description,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(CentauriAgentInfo.size),
                    contentScale = ContentScale.Crop
                )
            }
        }
    } else {
        // Without a URL no image request is built at all.
        FallbackAgentImage()
    }
}

@Composable
private fun FallbackAgentImage() {
    val color = colorTheme.colorBackgroundSecondary
    // The Icon inside uses Surface's contentColor as its default tint, so the silhouette takes the
    // secondary icon color.
    Surface(
        shape = CircleShape,
        color = color,
        contentColor = colorTheme.colorIconSecondary,
        border = BorderStroke(1.dp, colorTheme.colorBorderSecondary)
    ) {
        CentauriStillImageIcon()
    }
}

/**
 * Generic profile silhouette for an agent without a photo. Its padded size (16 + 48 + 16 dp) gives
 * the fallback circle the diameter of a loaded photo.
 */
@Composable
private fun CentauriStillImageIcon() {
    Icon(
        painter = painterResource(R.drawable.bp_profile),
        contentDescription = null,
        modifier = Modifier
            .padding(16.dp)
            .size(48.dp)
    )
}

/**
 * Sample card for design-time rendering, built from two fixed strings.
 */
@Composable
private fun PreviewCentauriAgentInfo() {
    // remember keeps the same state holder across recompositions.
    val state = remember {
        mutableStateOf(
            CentauriListingAgentUIState(
                "John Doe",
                "Example Realty"
            )
        )
    }
    BPRedfinTheme {
        // The primary surface color gives the card the background it would have on a real screen.
        Surface(
            color = colorTheme.colorSurfacePrimary
        ) {
            CentauriAgentInfo(state.value)
        }
    }
}
