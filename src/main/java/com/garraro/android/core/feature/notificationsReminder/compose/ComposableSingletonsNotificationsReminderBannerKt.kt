/*
 * Holds five composable lambdas, each built once as a field of this object through
 * composableLambdaInstance and cast to a plain @Composable () -> Unit, so every reader of a field
 * gets the same instance. The first two wrap the NotificationsReminderBannerLambda1 and
 * NotificationsReminderBannerLambda2 values. The last three wrap the banner preview functions.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object ComposableSingletonsNotificationsReminderBannerKt {
    /**
     * Passes the existing NotificationsReminderBannerLambda1 value directly instead of an inline
     * block.
     */
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            -852114662,
            false,
            NotificationsReminderBannerLambda1,
        ) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            1704781488,
            false,
            NotificationsReminderBannerLambda2,
        ) as @Composable () -> Unit

    /**
     * Each of lambda_3 to lambda_5 wraps exactly one preview function.
     */
    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(
            1498458270,
            false,
            @Composable { __NotificationsReminderBannerPreviewNotificationsOff() },
        ) as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit =
        composableLambdaInstance(
            -612259986,
            false,
            @Composable { __NotificationsReminderBannerPreviewNotificationsOn() },
        ) as @Composable () -> Unit

    internal val lambda_5: @Composable () -> Unit =
        composableLambdaInstance(
            -239276363,
            false,
            @Composable { __NotificationsReminderBannerPreviewGone() },
        ) as @Composable () -> Unit
}
