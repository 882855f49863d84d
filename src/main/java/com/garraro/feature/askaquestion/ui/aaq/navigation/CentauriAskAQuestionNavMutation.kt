/*
 * The commands the flow can send its host: route changes handled inside it, plus exits to outside
 * actions. Sign-in may carry an email to prefill, null by default.
 */
package com.garraro.feature.askaquestion.ui.aaq.navigation

sealed class CentauriAskAQuestionNavMutation {
    data class NavigateToRoute(val newRoute: CentauriAskAQuestionScreenRoute): CentauriAskAQuestionNavMutation()
    data class LaunchSignIn(val prefilledEmail: String? = null): CentauriAskAQuestionNavMutation()
    data object ExitFlow: CentauriAskAQuestionNavMutation()
    data object NavigateBack: CentauriAskAQuestionNavMutation()
    data object OpenTermsOfUse: CentauriAskAQuestionNavMutation()
    data object OpenPrivacyPolicy: CentauriAskAQuestionNavMutation()
}
