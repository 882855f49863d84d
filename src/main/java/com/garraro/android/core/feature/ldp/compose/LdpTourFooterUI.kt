/*
 * Draws a full-width footer with a filled primary button and, when secondary data is supplied, an
 * outlined secondary button stacked below it. Each button's label and click handler come from its
 * ButtonData. A non-null primary subtext adds a smaller second line and switches the primary
 * button to larger padding. A null secondary data leaves out both the secondary button and the gap
 * above it. Two previews render the two-button and one-button cases.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorRed700
import com.garraro.android.uikit.blueprint.blueprintFontFamily
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.bpDefaultButtonPadding
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing1400
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

/**
 * Callers must always pass the primary button's data, while the secondary button is optional and
 * defaults to null.
 */
@Composable
fun LdpTourFooterUI(
    primaryButtonData: ButtonData,
    secondaryButtonData: ButtonData? = null
) {
    // The outer column stacks the buttons from the top and takes the full available width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The primary button's height is capped at spacing1400 even when the subtext and larger
        // padding are present.
        val primaryButtonModifier = Modifier
            .fillMaxWidth()
            .heightIn(max = spacing1400)

        // Sets a red background with light content. No enabled flag is passed to TextButton, so
        // the button uses its default enabled state.
        val buttonColors = ButtonDefaults.textButtonColors(
            backgroundColor = colorRed700,
            contentColor = colorGray0,
            disabledContentColor = colorRed700.copy(alpha = 0.7f)
        )

        // Roomier padding when a subtext line is shown under the label
        val primaryButtonContentPadding =
            if (primaryButtonData.subtext != null) PaddingValues(
                horizontal = spacing500,
                vertical = spacing300
            ) else bpDefaultButtonPadding

        // Click handling comes straight from the caller's data, with no extra state kept here.
        TextButton(
            onClick = primaryButtonData.onClick,
            modifier = primaryButtonModifier,
            shape = RoundedCornerShape(borderRadius75),
            colors = buttonColors,
            contentPadding = primaryButtonContentPadding
        ) {
            // The inner column centres the label and the optional subtext horizontally inside the
            // button.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label's style copies the button text style, with its colour overridden to
                // white.
                Text(
                    text = primaryButtonData.text,
                    style = bpButtonTextStyle().copy(Color.White)
                )
                // This gap is added even when there is no subtext below it.
                Spacer(modifier = Modifier.height(spacing100))
                // The subtext uses the same style but overrides the size, weight and font family,
                // making it a smaller secondary line.
                primaryButtonData.subtext?.let {
                    Text(
                        text = it,
                        style = bpButtonTextStyle().copy(
                            color = Color.White,
                            fontSize = fontSize100,
                            fontWeight = FontWeight.W400,
                            fontFamily = blueprintFontFamily
                        )
                    )
                }
            }
        }

        // The spacer sits inside this block, so the gap appears only when a secondary button
        // exists.
        secondaryButtonData?.let { data ->
            Spacer(modifier = Modifier.height(spacing200))

            val secondaryButtonModifier = Modifier.fillMaxWidth()
            // The outline button's look comes from the shared UI kit rather than from the colours
            // set above.
            BPSecondaryOutlineButton(
                text = data.text,
                onClick = data.onClick,
                modifier = secondaryButtonModifier
            )
        }
    }
}

/**
 * Covers the full case: a subtext on the primary button and a secondary button present.
 */
@Preview
@Composable
fun LdpTourFooterUIPreviewTwoButtons() {
    LdpTourFooterUI(
        primaryButtonData = ButtonData(
            text = "Primary Button",
            subtext = "Subtext",
            onClick = {}
        ),
        secondaryButtonData = ButtonData(
            text = "Secondary Button",
            onClick = {}
        )
    )
}

/**
 * Covers the minimal case, where the subtext and secondary button are omitted, so the default
 * padding is used.
 */
@Preview
@Composable
fun LdpTourFooterUIPreviewOneButton() {
    LdpTourFooterUI(
        primaryButtonData = ButtonData(
            text = "Primary Button",
            onClick = {}
        )
    )
}
