/*
 * Holds two parameterless composable lambdas: a small tinted info icon, and a subrating header
 * whose click handler is empty.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme

// Composable lambdas used by GreatSchoolsSubratingSection
object `ComposableSingletons$GreatSchoolsSubratingSectionKt` {

    /**
     * The icon has a null content description, so accessibility services skip it. It is drawn 18
     * dp square and tinted with the theme's secondary icon color.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.bp_info),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp),
            colorFilter = ColorFilter.tint(colorTheme.colorIconSecondary)
        )
    }

    /**
     * Clicking this header does nothing because its handler is an empty lambda.
     */
    internal val lambda_2: @Composable () -> Unit = {
        GreatSchoolsSubratingHeader(onClick = {})
    }
}
