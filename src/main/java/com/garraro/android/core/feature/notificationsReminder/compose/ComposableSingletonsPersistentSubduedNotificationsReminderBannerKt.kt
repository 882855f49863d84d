/*
 * Keeps two shared composable lambdas, each created when the object is first used and cast to
 * @Composable () -> Unit, that render the subdued persistent banner previews.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object ComposableSingletonsPersistentSubduedNotificationsReminderBannerKt {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            810492149,
            false,
            @Composable { __PersistentSubduedNotificationsReminderBannerPreview() },
        ) as @Composable () -> Unit

    /**
     * Unlike lambda_1, this wraps the preview that draws the banner inside BPRedfinTheme.
     */
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            -1899244982,
            false,
            @Composable { __PersistentSubduedNotificationsReminderBannerThemedPreview() },
        ) as @Composable () -> Unit
}
