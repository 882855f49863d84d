/*
 * Shows a settings-updated confirmation snackbar at the bottom of the screen. The overlay fills
 * its parent and hosts snackbars from a SnackbarHostState that the caller supplies. Whenever that
 * state holds a current snackbar, it draws a black card with an icon, a fixed title from resources
 * and the snackbar's message. Callers must place the overlay in their layout and call showSnackbar
 * on the same state, and the text passed to that call becomes the message.
 */
package com.garraro.feature.feed.ui.compose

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

/**
 * The title is always the settings-updated string, so only the message changes from one
 * showSnackbar call to the next.
 */
@Composable
fun UpdatedSettingsSnackbarOverlay(
    snackbarHostState: SnackbarHostState
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The slot lambda receives the current snackbar data, and its visuals.message becomes the
        // second line of text.
        SnackbarHost(hostState = snackbarHostState) { snackbarData ->
            CustomSnackbarWithTitleAndMessage(
                title = stringResource(id = R.string.confirm_settings_updated_title),
                message = snackbarData.visuals.message,
                snackbarHostState = snackbarHostState,
            )
        }
    }
}


/**
 * Draws its card inside its own SnackbarHost on the given state, so nothing appears unless that
 * state has a current snackbar. iconResourceId must name a vector drawable, because it is loaded
 * with vectorResource.
 */
@Composable
fun CustomSnackbarWithTitleAndMessage(
    snackbarHostState: SnackbarHostState,
    title: String,
    message: String,
    iconResourceId: Int = R.drawable.icon_check
) {
    SnackbarHost(hostState = snackbarHostState) {
        // The card takes 95 percent of the available width, for example 342dp on a 360dp host. The
        // 8dp padding sits inside the black background.
        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.95f)
                .background(Color.Black, shape = RoundedCornerShape(4.dp))
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding applied after size shrinks the drawing area: the 24dp box keeps 8dp at its
            // end, so a square vector is fitted to 16 by 16dp. With a null description, screen
            // readers skip the icon.
            Image(
                imageVector = ImageVector.vectorResource(id = iconResourceId),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 8.dp),
                contentScale = ContentScale.Fit,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // Puts 2dp between the bold 14sp title and the 12sp message.
                Spacer(Modifier.height(2.dp))
                Text(
                    text = message,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp
                    )
                )
            }
        }

    }
}
