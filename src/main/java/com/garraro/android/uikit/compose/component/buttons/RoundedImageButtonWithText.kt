/*
 * Draws a flat circular 56dp button with an icon layered over its centre and a caption centred
 * beneath it. The Box stacks the empty Button first and the Image second, so the icon is painted
 * on top. The caption's styling depends on isBodySmall.
 */
package com.garraro.android.uikit.compose.component.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.colorGreen300
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.horizontalPadding

/**
 * size sets the icon's width and height in dp, so the default 24 leaves a 16dp margin on each side
 * inside the 56dp circle. text serves as both the caption and the icon's content description.
 */
@Composable
fun RoundedImageButtonWithText(
    modifier: Modifier = Modifier,
    iconRes: Int,
    size: Int = 24,
    text: String,
    containerColor: Color,
    onClick: () -> Unit,
    isBodySmall: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            // The empty content lambda makes the Button only a coloured circular background and
            // click target. Zero elevation keeps it flat.
            Button(
                onClick = onClick,
                modifier = Modifier.size(56.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = containerColor),
                elevation =  ButtonDefaults.buttonElevation(0.dp)
            ) { }
            // The Image has no click handler of its own, so taps on the icon reach the Button
            // beneath it.
            Image(
                painter = painterResource(iconRes),
                contentDescription = text,
                modifier = Modifier
                    .height(size.dp)
                    .width(size.dp)
            )
        }

        // The horizontalPadding value is used here as the vertical gap between the circle and the
        // caption.
        Spacer(modifier = Modifier.height(horizontalPadding))

        // When isBodySmall is true, the blueprint body-small secondary style is used. Otherwise
        // the caption gets the theme's secondary text colour at 12sp.
        if (isBodySmall)
            Text(
                text = text,
                style = bpFontBodySmallSecondary()
            )
        else
            Text(
                text = text,
                color = colorTheme.colorTextSecondary,
                fontSize = 12.sp
            )
    }

}

@Preview
@Composable
private fun RoundedImageButtonWithTextPreview() {
    // The preview leaves size at 24 and isBodySmall false, so it shows the 12sp caption branch.
    RoundedImageButtonWithText(
        iconRes = R.drawable.bp_cat,
        text = "Click me, please",
        containerColor = colorGreen300,
        onClick = {}
    )
}
