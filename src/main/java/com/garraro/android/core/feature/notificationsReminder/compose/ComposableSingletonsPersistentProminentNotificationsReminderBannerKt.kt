/*
 * Keeps one shared composable lambda, created when the object is first used and cast to
 * @Composable () -> Unit, that renders the prominent persistent banner preview.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object ComposableSingletonsPersistentProminentNotificationsReminderBannerKt {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            -1350942560,
            false,
            @Composable { __PersistentProminentNotificationsReminderBannerPreview() },
        ) as @Composable () -> Unit
}
