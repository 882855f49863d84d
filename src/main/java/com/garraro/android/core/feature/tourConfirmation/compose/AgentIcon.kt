/*
 * Shows an agent's photo as an 80dp circular avatar, loading the URL asynchronously with Coil and
 * falling back to a bundled chat avatar drawable. A preview renders it in the themes supplied by
 * DarkModeProvider.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.fallback
import coil3.request.placeholder
import coil3.request.transformations
import coil3.size.Scale
import coil3.transform.CircleCropTransformation
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun AgentIcon(agentImageUrl: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // A blank URL becomes null data, so Coil shows the fallback drawable instead of attempting a
    // request; the placeholder covers the time while a real URL loads.
    val request = ImageRequest.Builder(context)
        .data(agentImageUrl.ifBlank { null })
        .placeholder(R.drawable.bp_chat_avatar)
        .fallback(R.drawable.bp_chat_avatar)
        .transformations(CircleCropTransformation())
        .scale(Scale.FILL)
        .build()

    // The caller's modifier comes first, so its constraints wrap the fixed 80dp size. The clip
    // rounds whatever is drawn, including the placeholder, while CircleCropTransformation crops
    // only the loaded bitmap.
    Image(
        painter = rememberAsyncImagePainter(request),
        contentDescription = stringResource(id = R.string.home_icon_desc),
        modifier = modifier
            .height(80.dp)
            .width(80.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}

@Preview
@Composable
fun SampleAgentIcon(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // An empty URL exercises the fallback path, since no network image exists in preview.
    BPRedfinTheme(darkTheme = isDarkMode) {
        AgentIcon(agentImageUrl = "")
    }
}
