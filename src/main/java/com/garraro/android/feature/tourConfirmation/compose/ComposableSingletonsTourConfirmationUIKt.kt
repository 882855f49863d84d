/*
 * Holds two composable singletons. The first is a ColumnScope block that shows
 * NeedToSellYourHomeUI with stubbedAddressSelected, ConfirmedPartnerState.DEFAULT and callbacks
 * that do nothing. The second is an empty block.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garraro.android.viewmodel.ConfirmedPartnerState

@Suppress("ObjectPropertyNaming", "UNCHECKED_CAST")
internal object `ComposableSingletons$TourConfirmationUIKt` {

    @JvmField
    val lambda_1 = composableLambdaInstance(
        key = -722279433,
        tracked = false,
        block = @Composable fun ColumnScope.() { NeedToSellYourHomeUI(
            address = stubbedAddressSelected,
            needsAddress = ConfirmedPartnerState.DEFAULT,
            onAddAddressClick = { _, _ -> },
            onLeadFormResult = { },
        ) }
    ) as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * Empty block with no cast, so it keeps the type that composableLambdaInstance returns.
     */
    @JvmField
    val lambda_2 = composableLambdaInstance(
        key = -339151629,
        tracked = false,
        block = {  }
    )
}
