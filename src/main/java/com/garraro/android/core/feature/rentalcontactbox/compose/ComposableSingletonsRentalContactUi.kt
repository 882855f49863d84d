/*
 * Holds eight composable lambdas as fields of one object, so each is built once and the same
 * instance is returned on every read. Each lambda takes no arguments and only calls the function
 * in this package with the matching number.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$RentalContactUiKt` {
    internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsRentalContactUiLambda1() }

    internal val lambda_2: @Composable () -> Unit = { ComposableSingletonsRentalContactUiLambda2() }

    internal val lambda_3: @Composable () -> Unit = { ComposableSingletonsRentalContactUiLambda3() }

    internal val lambda_4: @Composable () -> Unit = { ComposableSingletonsRentalContactUiLambda4() }

    internal val lambda_5: @Composable () -> Unit = { ComposableSingletonsRentalContactUiLambda5() }

    internal val lambda_6: @Composable () -> Unit = { ComposableSingletonsRentalContactUiLambda6() }

    internal val lambda_7: @Composable () -> Unit = { ComposableSingletonsRentalContactUiLambda7() }

    internal val lambda_8: @Composable () -> Unit = { ComposableSingletonsRentalContactUiLambda8() }
}
