/*
 * Draws an agent photo as an 80 by 80 dp circle loaded from a URL with Coil, showing a no-photo
 * drawable until the image arrives. A sample composable renders it inside the theme.
 */
@file:JvmName("AgentIconKt")

package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.annotation.ExperimentalCoilApi
import coil.compose.rememberImagePainter
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.garraro.android.core.R
import com.garraro.android.uikit.compose.RedfinTheme

@OptIn(ExperimentalCoilApi::class)
@Composable
fun AgentIcon(agentImageUrl: String, modifier: Modifier = Modifier) {
    // Coil crops the bitmap to a circle and fills the target size, and the painter is remembered
    // across recompositions.
    val imagePainter = rememberImagePainter(
        data = agentImageUrl,
        builder = {
            placeholder(R.drawable.agent_no_photo)
            transformations(CircleCropTransformation())
            scale(Scale.FILL)
        }
    )

    // Crop scaling plus the CircleShape clip keep the result round even when the loaded picture
    // isn't square. The content description reuses the home icon string.
    Image(
        painter = imagePainter,
        contentDescription = stringResource(R.string.home_icon_desc),
        modifier = modifier
            .height(80.dp)
            .width(80.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Sample that renders the icon from a remote image, so only the placeholder shows without network
 * access.
 */
@Composable
fun SampleAgentIcon() {
    RedfinTheme(content = { AgentIcon(agentImageUrl = "https://picsum.photos/200") })
}
