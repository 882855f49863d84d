package com.garraro.android.core.feature.ldp.redfinDirectSale.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * A drawable (picked by the caller for the current light or dark theme) drawn inside the space it
 * is given at the width-to-height ratio scale, fitted without cropping.
 */
@Composable
fun ImageTheme(
    @DrawableRes id: Int,
    contentDescription: String?,
    scale: Float
) {
    Image(
        painter = painterResource(id),
        contentDescription = contentDescription,
        modifier = Modifier.fillMaxSize().aspectRatio(scale),
        contentScale = ContentScale.Fit
    )
}
