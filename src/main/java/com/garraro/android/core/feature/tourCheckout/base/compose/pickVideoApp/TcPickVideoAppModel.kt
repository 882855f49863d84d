/*
 * Holds the contracts for the screen where the user picks a video call app. State describes the
 * CTA, the app options and the selection. UiHandler receives the user's input events. Effect and
 * NavigationData each carry the chosen app onward.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp

import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object TcPickVideoAppModel {

    data class State(
        val ctaText: String,
        val videoApps: List<TcVideoAppDisplayModel>,
        val ctaIsEnabled: Boolean = true,
        val hasError: Boolean = false,
        val selectedOptionIndex: Int? = null
    ) : TcViewState

    sealed class Effect : TcViewSideEffect {
        /** The CTA was pressed with a valid app selected (the older brokerage checkout's step emits it). */
        data class CtaClick(val videoApp: TcVideoAppDisplayModel) : Effect()
    }

    interface FlowHandler : TcNavigationHandler {
    }

    interface UiHandler {

        /**
         * The option index tells which listed app the typed user id belongs to.
         */
        fun onUserIdChange(userId: String, index: Int)
        fun onCtaClick()
        fun onErrorDismiss()
        fun onOptionSelected(index: Int)
    }

    data class NavigationData(
        val videoApp: TcVideoAppDisplayModel
    ) : TcNavigationData
}
