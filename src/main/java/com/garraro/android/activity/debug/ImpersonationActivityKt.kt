/*
 * Draws the impersonation screen as a single Compose layout: a full-screen column in the theme's
 * regular background colour, centring a small tinted icon above a message saying the feature is
 * coming soon. It is internal and is hosted by ImpersonationActivity.
 */
@file:JvmName("ImpersonationActivityKt")

package com.garraro.android.activity.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.compose.AppTheme
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
internal fun ImpersonationScreen() {
    RedfinTheme {
        // Fills both width and height, so the centred arrangement and horizontal alignment put the
        // content in the middle of the whole screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = AppTheme.colors.backgroundRegular),

            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Fixed at 24 dp and tinted with the theme's native colour, the same colour as the
            // text below.
            Icon(
                modifier = Modifier
                    .size(24.dp),
                painter = painterResource(
                    id = R.drawable.graphic_google_maps_api_key_missing
                ),
                tint = AppTheme.colors.native,
                contentDescription = "icon"
            )
            // Adds a 20 dp vertical gap between the icon and the text.
            Spacer(modifier = Modifier.size(20.dp))
            Text(
                textAlign = TextAlign.Center,
                style = AppTheme.typography.footnoteRegular.copy(color = AppTheme.colors.native),
                text = "Impersonate support module coming soon",
            )
        }
    }
}
