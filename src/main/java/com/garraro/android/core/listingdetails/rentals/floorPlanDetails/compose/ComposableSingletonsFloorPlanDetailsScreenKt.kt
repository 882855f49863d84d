/*
 * Holds composable lambdas as shared values: two empty column-scope slots and two pairs that draw
 * ContainerizedApartmentList from previewFloorPlan, with an empty string, every flag false and a
 * no-op callback, inside a Surface tinted with the theme's primary background color.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.colorTheme

object `ComposableSingletons$FloorPlanDetailsScreenKt` {

    /**
     * Empty column content that emits nothing.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
    }

    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
    }

    internal val lambda_3: @Composable () -> Unit = {
        ContainerizedApartmentList(previewFloorPlan, "", false, false, false, false) { }
    }

    /**
     * Reads lambda_3 as its content; initializers run top to bottom, so lambda_3 must stay
     * declared above this.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Surface(contentColor = colorTheme.colorBackgroundPrimary, content = lambda_3)
    }

    internal val lambda_5: @Composable () -> Unit = {
        ContainerizedApartmentList(previewFloorPlan, "", false, false, false, false) { }
    }

    /**
     * Same wrapping as lambda_4, but over lambda_5, which must stay declared above it.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Surface(contentColor = colorTheme.colorBackgroundPrimary, content = lambda_5)
    }
}
