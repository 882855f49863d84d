/*
 * Holds six composable lambdas as properties of one object, each built once by
 * composableLambdaInstance around a named body and cast to a plain function type, so callers reuse
 * the same instances instead of creating new ones on every composition.
 */
package com.garraro.android.core.fragment.apponboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the app onboarding login screen.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AppOnboardingLoginScreenKt` {

    /**
     * The first two take a RowScope receiver, so they can only be invoked as row content; the
     * Composer and Int parameters carry the composer and the change-flag bitmask that Compose
     * threads through composable calls.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            1767533477,
            false,
            ComposableSingletonsAppOnboardingLoginScreen1
        ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            800588316,
            false,
            ComposableSingletonsAppOnboardingLoginScreen2
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * These four have no receiver, fitting any slot that expects a parameterless composable; the
     * false argument is the library's tracked flag, left off for all six instances.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
            1309944580,
            false,
            ComposableSingletonsAppOnboardingLoginScreen3
        ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -166183302,
            false,
            ComposableSingletonsAppOnboardingLoginScreen4
        ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -75313375,
            false,
            ComposableSingletonsAppOnboardingLoginScreen5
        ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
            621309943,
            false,
            ComposableSingletonsAppOnboardingLoginScreen6
        ) as Function2<Composer, Int, Unit>
}
