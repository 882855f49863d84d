/*
 * Holds three composable lambdas. Each renders BtcCreateTourScreen with one fixed CreateTourState
 * and the Trivial UI handler, so the screen can be drawn in that state without a real handler
 * behind it.
 */
package com.garraro.android.feature.tourCheckout.brokerage.createTour

import androidx.compose.runtime.Composable
import com.garraro.android.feature.tourCheckout.base.arch.createTour.TcCreateTourUiHandler
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcContract

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$BtcCreateTourScreenKt` {
    /**
     * These are vals in an object, so each lambda is built once and the same instance comes back
     * on every access.
     */
    internal val lambda_1 =
        @Composable {
            // Submitting state
            BtcCreateTourScreen(
                state = BtcContract.CreateTourState.Submitting,
                uiHandler = TcCreateTourUiHandler.Trivial,
            )
        }

    internal val lambda_2 =
        @Composable {
            // Error state
            BtcCreateTourScreen(
                state = BtcContract.CreateTourState.Error,
                uiHandler = TcCreateTourUiHandler.Trivial,
            )
        }

    internal val lambda_3 =
        @Composable {
            // TimeNoAvailable state
            BtcCreateTourScreen(
                state = BtcContract.CreateTourState.TimeNoAvailable,
                uiHandler = TcCreateTourUiHandler.Trivial,
            )
        }
}
