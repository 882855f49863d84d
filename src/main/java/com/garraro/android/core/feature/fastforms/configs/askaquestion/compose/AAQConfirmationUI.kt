/*
 * Shows the full-screen confirmation that a question was submitted: a top row with a close icon
 * aligned to the end, and below it a centered stack of a confirmation image, a headline and a
 * follow-up line. The screen keeps no state of its own. The caller decides what closing means
 * through the single onClose callback, which fires only when the close icon is tapped. A preview
 * renders it inside the app theme with a no-op callback.
 */
package com.garraro.android.core.feature.fastforms.configs.askaquestion.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography

@Composable
fun AAQConfirmationUI(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Close Button in Top Right Corner

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top

        ) {
            // clickable comes before padding in the chain, so the 18 dp vertical and
            // largeSpacerWidth horizontal padding are inside the tap area, making the touch target
            // larger than the icon glyph.
            Icon(
                Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onClose)
                    .padding(start = largeSpacerWidth, top = 18.dp, end = largeSpacerWidth, bottom = 18.dp),
                tint = colorThemeNonBPinBP.backButtonGray
            )
        }
        // fillMaxSize here takes only the height the outer Column has left after measuring the
        // close row, so the content is centered in the area below that row, not on the whole
        // screen.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Image(
                painterResource(R.drawable.confirm),
                contentDescription = stringResource(R.string.confirmation_icon),
                modifier = Modifier
                    .size(40.dp)
            )

            // Fixed 16 dp gaps separate the image, headline and subtitle. This spacing does not
            // change with screen size.
            Spacer(modifier = Modifier.size(16.dp))
            // In case of long language strings, this assumes screen width will be enough for strings
            Text(
                stringResource(R.string.aaq_question_submitted),
                style = redfinTypography.h5
            )

            Spacer(modifier = Modifier.size(16.dp))

            Text(
                stringResource(R.string.aaq_in_touch_soon),
                style = redfinTypography.subtitle1
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleAAQConfirmationUI() {
    // Wrapping in the theme lets the colors and typography used above resolve in the preview, and
    // the empty lambda makes tapping close do nothing.
    RedfinTheme {
        AAQConfirmationUI({})
    }
}
