/*
 * Holds composable lambdas for the app onboarding login screen as single shared instances, each
 * wrapped once by composableLambdaInstance so every access returns the same object. The first
 * three expect a RowScope receiver and the other four take none. The last two render login screen
 * sections with fixed sample state: one pairs an empty email with a handler that does nothing, and
 * the other turns the logo flag on.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garraro.android.core.R

@Stable
object ComposableSingletons{
  @Stable
  object AppOnboardingLoginScreenKt{
    /**
     * The first three fields need a RowScope receiver, so they can only run as content inside a
     * row; their bodies sit in the referenced INSTANCE objects.
     */
    internal val lambda_1: @Composable() (RowScope.() -> Unit) =
        composableLambdaInstance(-1569029093, false, `ComposableSingletons$AppOnboardingLoginScreenKt$1`.INSTANCE) as
            @Composable() (RowScope.() -> Unit)
    internal val lambda_2: @Composable() (RowScope.() -> Unit) =
        composableLambdaInstance(-1342845554, false, `ComposableSingletons$AppOnboardingLoginScreenKt$2`.INSTANCE) as
            @Composable() (RowScope.() -> Unit)
    internal val lambda_3: @Composable() (RowScope.() -> Unit) =
        composableLambdaInstance(769791290, false, `ComposableSingletons$AppOnboardingLoginScreenKt$3`.INSTANCE) as
            @Composable() (RowScope.() -> Unit)
    internal val lambda_4: @Composable() (() -> Unit) =
        composableLambdaInstance(-1371577711, false, `ComposableSingletons$AppOnboardingLoginScreenKt$4`.INSTANCE) as
            @Composable() (() -> Unit)
    internal val lambda_5: @Composable() (() -> Unit) =
        composableLambdaInstance(1248801883, false, `ComposableSingletons$AppOnboardingLoginScreenKt$5`.INSTANCE) as
            @Composable() (() -> Unit)
    /**
     * The state here has an empty email, no scrolling and the reset-password flag off, so the
     * section draws with the continue-with-email string resource.
     */
    internal val lambda_6: @Composable() (() -> Unit) =
        composableLambdaInstance(-1229299500, false) @Composable {
          FromEmailFieldToFacebookButtonSection(
          	state = AppOnboardingLoginScreenState(
          		subHeader = "",
          		isScrolling = false,
          		emailValue = "",
          		isJoinRedFinLogoVisible = false,
          		isResetPasswordScreen = false,
          		continueWithEmailText = R.string.app_onboarding_login_continue_with_email
          	),
          	// Preview handler that ignores all user actions
          	uiHandler = object : AppOnboardingLoginUiHandler {
          		override fun onBackButtonClicked() {}
          		override fun onEmailValueChange(value: String) {}
          		override fun onResetPasswordButtonClicked() {}
          		override fun onContinueToPasswordScreenClicked() {}
          	}
          )
        } as
            @Composable() (() -> Unit)
    /**
     * Unlike lambda_6, the logo flag is true here and no handler is passed, because this section
     * takes state only.
     */
    internal val lambda_7: @Composable() (() -> Unit) =
        composableLambdaInstance(1831876926, false) @Composable {
          FromRedfinLogoToSubHeaderSection(
          	state = AppOnboardingLoginScreenState(
          		subHeader = "",
          		isScrolling = false,
          		emailValue = "",
          		isJoinRedFinLogoVisible = true,
          		isResetPasswordScreen = false,
          		continueWithEmailText = R.string.app_onboarding_login_continue_with_email
          	)
          )
        } as
            @Composable() (() -> Unit)
  }
}
