/*
 * Composable lambdas, stored as values, render the verification steps for previews. Most wrap a
 * step in TourCheckoutUi with a stubbed footer. Each nested object groups the lambdas for one
 * screen. Where a lambda holds remembered state, the callbacks passed to the screen write that
 * state back, so interactions change what is drawn.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.compose.getStubbedTourCheckoutFooter

// Preview content for the verification screens, backed by stubbed footer and local state.
internal object ComposableSingletons {

    object VerificationAboutYouUiKt {
        /**
         * Keeping the info in remembered state lets edits from onVerificationContactInfoChange survive
         * recomposition. Without it, every change would reset to an empty VerificationContactInfo.
         */
        internal val lambda_1: @Composable () -> Unit = {
            var updateableInfo by remember { mutableStateOf(VerificationContactInfo()) }
            TourCheckoutUi(
                getStubbedTourCheckoutFooter(),
                {
                    // The last callback is a no-op, so only contact info edits alter the preview.
                    TourCheckoutAboutYouUi(
                        updateableInfo,
                        true,
                        true,
                        { info -> updateableInfo = info },
                        {}
                    )
                },
                null,
                false,
                {}
            )
        }
    }

    object VerificationEnterPhoneUiKt {
        /**
         * It has a ColumnScope receiver, which lets lambda_2 pass it straight to TourCheckoutUi as
         * content in place of an inline lambda.
         */
        internal val lambda_1: @Composable ColumnScope.() -> Unit = {
            VerificationEnterPhoneUi(
                "5555555555",
                {}
            )
        }

        /**
         * It wraps lambda_1, passing null and false in the same positions the about-you preview
         * uses.
         */
        internal val lambda_2: @Composable () -> Unit = {
            TourCheckoutUi(
                getStubbedTourCheckoutFooter(),
                lambda_1,
                null,
                false,
                {}
            )
        }
    }

    object VerificationEnterVerifyCodeUiKt {
        /**
         * showBottomSheet starts false. The screen's third callback sets it true. The sheet's
         * callback and the final TourCheckoutUi callback both reset it, and the flag is passed
         * right after the sheet content.
         */
        internal val lambda_1: @Composable () -> Unit = {
            var showBottomSheet by remember { mutableStateOf(false) }
            TourCheckoutUi(
                getStubbedTourCheckoutFooter(),
                {
                    VerificationEnterVerifyCodeUi(
                        getPhoneVerification(),
                        {},
                        { showBottomSheet = true }
                    )
                },
                {
                    // getPhoneVerification is called here and again in the content lambda, so each
                    // reads its own result.
                    CantVerifyBottomSheet(
                        getPhoneVerification().verificationEvents,
                        { showBottomSheet = false }
                    )
                },
                showBottomSheet,
                {},
                { showBottomSheet = false }
            )
        }

        /**
         * It shows the sheet alone, with a no-op dismiss callback and no flag to clear.
         */
        internal val lambda_2: @Composable () -> Unit = {
            CantVerifyBottomSheet(
                getPhoneVerification().verificationEvents,
                {}
            )
        }
    }
}
