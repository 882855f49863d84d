/*
 * Route strings for the two screens of the ask-a-question flow, each held by one singleton
 * subclass.
 */
package com.garraro.feature.askaquestion.ui.aaq.navigation

sealed class CentauriAskAQuestionScreenRoute(val route: String) {
    data object AboutYourself : CentauriAskAQuestionScreenRoute("centauriaskaquestion_aboutyourself")
    data object Confirmation : CentauriAskAQuestionScreenRoute("centauriaskaquestion_confirmation")
}
