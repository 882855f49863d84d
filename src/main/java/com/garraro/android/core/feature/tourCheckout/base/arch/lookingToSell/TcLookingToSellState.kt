/*
 * Models the looking-to-sell screen as three states: Loading, Loaded and Error. Loaded carries the
 * question, the chosen option, a busy flag, whether the call to action is enabled, and error text.
 * Initial gives default values: subtitle and explanations shown, nothing selected, call to action
 * enabled, no error and empty error strings.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.lookingToSell

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcQuestionDisplayModel

interface TcLookingToSellState {
    interface Loading : TcLookingToSellState

    interface Loaded : TcLookingToSellState {
        val showSubtitle: Boolean
        val question: BtcQuestionDisplayModel?
        val selectedOptionIndex: Int?
        val showOptionExplanations: Boolean
        val isLoading: Boolean
        val ctaIsEnabled: Boolean
        val hasError: Boolean
        val errorTitle: String
        val errorMessage: String

        /**
         * Subclasses can override any of these defaults, because override members stay open unless
         * they are marked final.
         */
        abstract class Initial : Loaded {
            override val showSubtitle: Boolean = true
            override val question: BtcQuestionDisplayModel? = null
            override val selectedOptionIndex: Int? = null
            override val showOptionExplanations: Boolean = true
            override val isLoading: Boolean = false
            override val ctaIsEnabled: Boolean = true
            override val hasError: Boolean = false
            override val errorTitle: String = ""
            override val errorMessage: String = ""
        }
    }

    interface Error : TcLookingToSellState
}
