/*
 * Renders a scrolling, single-column page that lists internet connection types under a header,
 * each as a bold title followed by a description. ConnectionTypesPageUI builds the column and
 * calls ConnectionType once per type in a fixed order. ConnectionType adds its title, spacers and
 * description straight into the caller's column, so it needs a vertical container around it to
 * stack. All text comes from string resources.
 */
package com.garraro.android.feature.internetData.compose

import androidx.annotation.StringRes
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
import com.garraro.android.R
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.spacerHeight

@Composable
fun ConnectionTypesPageUI() {
    // Padding comes before verticalScroll, so the side and top insets stay fixed while only the
    // content inside them scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = largeSpacerWidth,
                end = largeSpacerWidth,
                top = 20.dp
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            stringResource(R.string.internet_connection_types_header),
            style = redfinTypography.subtitle1
        )
        Spacer(modifier = Modifier.height(mediumSpacerHeight))

        // These calls set the on-screen order; adding a type means one more call with a title id
        // and a description id.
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
 * Both parameters are string resource ids rather than text, and each is resolved through
 * stringResource.
 */
@Composable
fun ConnectionType(@StringRes type: Int, @StringRes description: Int) {
    // The title starts from subtitle2 and overrides only the size (14 sp) and weight (700, bold),
    // keeping that style's other attributes.
    Text(
        stringResource(type),
        style = redfinTypography.subtitle2
            .copy(fontSize = 14.sp, fontWeight = FontWeight.W700)
    )
    Spacer(modifier = Modifier.height(spacerHeight))

    Text(
        stringResource(description)
    )
    // This trailing spacer also follows the last entry, which leaves space at the bottom of the
    // scrolled content.
    Spacer(modifier = Modifier.height(largeSpacerHeight))
}

@Preview(widthDp = 360, heightDp = 720)
@Composable
fun ConnectionTypesPageUIPreview() {
    // The preview shows the page inside the app theme at 360 by 720 dp.
    RedfinTheme {
        ConnectionTypesPageUI()
    }
}
