/*
 * Connects the about-yourself screen to navigation by drawing BtcAboutYourselfScreen from the
 * given state and handler, and turning one-off effects from the flow into calls on the caller's
 * navigation and bottom-sheet lambdas. User actions go into uiHandler and can come back as effects
 * that leave through these lambdas.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.garraro.android.feature.tourCheckout.base.arch.aboutYourself.TcAboutYourselfUiHandler
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

@Composable
fun BtcAboutYourselfDestination(
    state: BtcAboutYourselfContract.State,
    effects: Flow<BtcAboutYourselfContract.Effect>,
    uiHandler: TcAboutYourselfUiHandler,
    onNavigateToPrivacyPolicy: ()-> Unit,
    onNavigateToTermsOfUse: ()-> Unit,
    onNavigateToDoNotServiceScreen: ()-> Unit,
    onNavigateToVerifyPhoneNumberScreen: (Boolean) -> Unit,
    onShowHaveWeMetBottomSheet: (TcHaveWeMetContentData?) -> Unit,
    onNavigateToCreateTourScreen: ()->Unit,
    onNavigateToHaveAgentQuestionScreen: () -> Unit,
    onNavigateToAgencyAgreementQuestionScreen: () -> Unit
){

    // Keyed on Unit, so collection starts once on entering composition and stops on leaving it; a
    // different effects flow passed on a later recomposition is not picked up.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is BtcAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet -> onShowHaveWeMetBottomSheet(effect.data)
                is BtcAboutYourselfContract.Effect.NavigateToVerifyPhoneNumberScreen -> onNavigateToVerifyPhoneNumberScreen(effect.isWhitePagesVerified)
                // Effects that carry no data are matched by equality rather than with is, because
                // each is a single object.
                BtcAboutYourselfContract.Effect.NavigateToDoNotServiceScreen -> onNavigateToDoNotServiceScreen()
                BtcAboutYourselfContract.Effect.NavigateToPrivacyPolicy -> onNavigateToPrivacyPolicy()
                BtcAboutYourselfContract.Effect.NavigateToTermsOfUse -> onNavigateToTermsOfUse()
                BtcAboutYourselfContract.Effect.NavigateToCreateTourScreen -> onNavigateToCreateTourScreen()
                BtcAboutYourselfContract.Effect.NavigateToHaveAgentQuestionScreen -> onNavigateToHaveAgentQuestionScreen()
                BtcAboutYourselfContract.Effect.NavigateToAgencyAgreementQuestionScreen -> onNavigateToAgencyAgreementQuestionScreen()
            }
        }
    }

    // The screen gets only state and handler, so it has no direct access to these navigation
    // lambdas.
    BtcAboutYourselfScreen(state = state, uiHandler = uiHandler)
}
