/*
 * Builds ready-made Compose content lambdas that render the listing-detail agent card and
 * hidden-content composables with fixed sample inputs and do-nothing handlers. Each lambda is
 * created once by composableLambdaInstance and stored in a nested object. Callers get it back
 * through that object's getter. The lambdas share the sample states and
 * trivialHiddenContentUiHandler, and nothing else links them, so they can be fetched in any order.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.ldp.viewmodels.trivialHiddenContentUiHandler
import com.garraro.android.model.DisplayLevel
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.screenPadding

object ComposableSingletons {

    /**
     * Holds three AgentCardAndHeadlinePremierUI variants that use the same padding and callbacks
     * and differ only in the state they pass.
     */
    object AgentCardPremierUIKt {

        @JvmField
        var lambda_1: Function2<Composer, Int, kotlin.Unit> = composableLambdaInstance(
            948141761,
            false,
            @Composable {
                // The three empty lambdas make every callback a no-op, so interacting with the
                // card changes nothing.
                AgentCardAndHeadlinePremierUI(
                    Modifier.padding(
                        horizontal = screenPadding,
                        vertical = largestVerticalPadding
                    ),
                    samplePremierAaqState,
                    {},
                    {},
                    {}
                )
            }
        ) as Function2<Composer, Int, kotlin.Unit>

        internal fun getLambda_1(): Function2<Composer, Int, kotlin.Unit> {
            return lambda_1
        }

        @JvmField
        var lambda_2: Function2<Composer, Int, kotlin.Unit> = composableLambdaInstance(
            -381690530,
            false,
            @Composable {
                // Uses the sample state whose stats are hidden, so the card can be checked for the
                // case where stats exist but are not shown.
                AgentCardAndHeadlinePremierUI(
                    Modifier.padding(
                        horizontal = screenPadding,
                        vertical = largestVerticalPadding
                    ),
                    samplePremierAaqStateWithHiddenStats,
                    {},
                    {},
                    {}
                )
            }
        ) as Function2<Composer, Int, kotlin.Unit>

        internal fun getLambda_2(): Function2<Composer, Int, kotlin.Unit> {
            return lambda_2
        }

        @JvmField
        var lambda_3: Function2<Composer, Int, kotlin.Unit> = composableLambdaInstance(
            1873589955,
            false,
            @Composable {
                // copy builds a separate state with stats set to null, leaving the shared
                // samplePremierAaqState unchanged for lambda_1.
                AgentCardAndHeadlinePremierUI(
                    Modifier.padding(
                        horizontal = screenPadding,
                        vertical = largestVerticalPadding
                    ),
                    samplePremierAaqState.copy(stats = null),
                    {},
                    {},
                    {}
                )
            }
        ) as Function2<Composer, Int, kotlin.Unit>

        internal fun getLambda_3(): Function2<Composer, Int, kotlin.Unit> {
            return lambda_3
        }
    }

    /**
     * These lambdas are private vals, set once when the object is first accessed, so the getters
     * are the only way to reach them and callers cannot replace them.
     */
    object HiddenContentUIKt {

        private val lambda1 = composableLambdaInstance(
            -638416785,
            false,
            @Composable {
                // This is the only variant that goes through HiddenContentUI with an explicit
                // DisplayLevel, here SIGN_IN.
                HiddenContentUI(
                    DisplayLevel.SIGN_IN,
                    RegistrationReason.UNLOCK_LISTING_CONTENT,
                    "Unlock 5 tour insights ",
                    trivialHiddenContentUiHandler
                )
            }
        ) as Function2<Composer, Int, kotlin.Unit>

        internal fun getLambda1(): Function2<Composer, Int, kotlin.Unit> {
            return lambda1
        }

        private val lambda2 = composableLambdaInstance(
            474839371,
            false,
            @Composable {
                HiddenContentSignInUI(
                    "",
                    RegistrationReason.UNLOCK_LISTING_CONTENT,
                    trivialHiddenContentUiHandler
                )
            }
        ) as Function2<Composer, Int, kotlin.Unit>

        internal fun getLambda2(): Function2<Composer, Int, kotlin.Unit> {
            return lambda2
        }

        private val lambda3 = composableLambdaInstance(
            -2065444568,
            false,
            @Composable {
                // It passes the same reason and handler as the previous lambda and changes only
                // the text argument, so the two show the effect of the text alone.
                HiddenContentSignInUI(
                    "Unlock 3 tour insights",
                    RegistrationReason.UNLOCK_LISTING_CONTENT,
                    trivialHiddenContentUiHandler
                )
            }
        ) as Function2<Composer, Int, kotlin.Unit>

        internal fun getLambda3(): Function2<Composer, Int, kotlin.Unit> {
            return lambda3
        }

        private val lambda4 = composableLambdaInstance(
            -1738721625,
            false,
            @Composable {
                // Passes the same arguments as lambda3 to HiddenContentVowUI, so the sign-in and
                // vow composables can be compared on identical input.
                HiddenContentVowUI(
                    "Unlock 3 tour insights",
                    RegistrationReason.UNLOCK_LISTING_CONTENT,
                    trivialHiddenContentUiHandler
                )
            }
        ) as Function2<Composer, Int, kotlin.Unit>

        internal fun getLambda4(): Function2<Composer, Int, kotlin.Unit> {
            return lambda4
        }
    }
}
