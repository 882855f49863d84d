/*
 * Shows a settings-updated confirmation as a black card at the bottom of its parent. The overlay
 * puts a SnackbarHost at bottom-center and draws the card for each snackbar it holds, using a
 * fixed title and the snackbar's own message. Callers show a snackbar on the shared
 * SnackbarHostState to trigger it.
 */
package com.garraro.android.core.feature.feed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R

@Composable
fun UpdatedSettingsSnackbarOverlay(snackbarHostState: SnackbarHostState) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The title is always the settings-updated string, so any message shown on this state gets
        // that title.
        SnackbarHost(hostState = snackbarHostState) { snackbarData ->
            CustomSnackbarWithTitleAndMessage(
                snackbarHostState = snackbarHostState,
                title = stringResource(R.string.confirm_settings_updated_title),
                message = snackbarData.visuals.message,
            )
        }
    }
}

/**
 * Draws white text on black, with an icon left of the text. iconResourceId must name a vector
 * drawable because it is loaded with vectorResource.
 */
@Composable
fun CustomSnackbarWithTitleAndMessage(
    snackbarHostState: SnackbarHostState,
    title: String,
    message: String,
    @DrawableRes iconResourceId: Int = R.drawable.icon_check,
) {
    // Wrapping in a SnackbarHost on the same state means the row is composed only while that state
    // has a current snackbar.
    SnackbarHost(hostState = snackbarHostState) {
        // The width is 95% of the incoming maximum, for example 380dp when 400dp is available.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .background(
                    color = Color.Black,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Padding comes after size, so 8dp of the 24dp box is a gap and the image fits into
            // the remaining 16dp width. A null description leaves the icon unannounced.
            Image(
                imageVector = ImageVector.vectorResource(id = iconResourceId),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 8.dp),
                contentScale = ContentScale.Fit,
            )

            // Inside the Row, this fill takes only the width left after the icon.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )

                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = message,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp,
                    ),
                )
            }
        }
    }
}
