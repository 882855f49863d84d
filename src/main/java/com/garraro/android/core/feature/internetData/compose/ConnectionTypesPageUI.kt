/*
 * Renders a static, vertically scrollable help page explaining internet connection types: a header
 * followed by seven title-and-description entries taken from string resources, plus a themed
 * preview. ConnectionTypesPageUI fixes the order and outer padding of the page, while
 * ConnectionType lays out a single entry and its spacing. Adding a type therefore needs only
 * another ConnectionType call with two string resource ids.
 */
package com.garraro.android.core.feature.internetData.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
fun ConnectionTypesPageUI() {
    // Padding is applied before verticalScroll, so the inset stays fixed while the content scrolls
    // inside it. There is no bottom padding; the spacer after the last entry supplies that space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = largeSpacerWidth,
                top = 20.dp,
                end = largeSpacerWidth
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.internet_connection_types_header),
            style = redfinTypography.subtitle1
        )
        Spacer(Modifier.height(mediumSpacerHeight))

        // Call order here is display order on screen.
        ConnectionType(
            R.string.internet_connection_types_fiber,
            R.string.internet_connection_types_fiber_description
        )
        ConnectionType(
            R.string.internet_connection_types_cable,
            R.string.internet_connection_types_cable_description
        )
        ConnectionType(
            R.string.internet_connection_types_copper,
            R.string.internet_connection_types_copper_description
        )
        ConnectionType(
            R.string.internet_connection_types_ipbb,
            R.string.internet_connection_types_ipbb_description
        )
        ConnectionType(
            R.string.internet_connection_types_dsl,
            R.string.internet_connection_types_dsl_description
        )
        ConnectionType(
            R.string.internet_connection_types_fixed_wireless,
            R.string.internet_connection_types_fixed_wireless_description
        )
        ConnectionType(
            R.string.internet_connection_types_fixed_satellite,
            R.string.internet_connection_types_fixed_satellite_description
        )
    }
}

/**
 * Emits its texts and spacers directly into the caller's layout without a container of its own, so
 * it stacks correctly only when called inside a Column.
 */
@Composable
fun ConnectionType(titleRes: Int, descriptionRes: Int) {
    // Based on subtitle2, but overrides the size to 14sp and the weight to bold (700).
    Text(
        text = stringResource(titleRes),
        style = redfinTypography.subtitle2.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
        )
    )
    // A small gap separates the title from its description, while the larger gap below separates
    // this entry from the next.
    Spacer(Modifier.height(spacerHeight))
    // No style is passed, so the description uses the ambient text style.
    Text(
        text = stringResource(descriptionRes)
    )
    Spacer(Modifier.height(largeSpacerHeight))
}


/**
 * Wrapped in RedfinTheme so the preview picks up the app's typography and colours.
 */
@Composable
@Preview
fun ConnectionTypesPageUIPreview() {
    RedfinTheme {
        ConnectionTypesPageUI()
    }
}
