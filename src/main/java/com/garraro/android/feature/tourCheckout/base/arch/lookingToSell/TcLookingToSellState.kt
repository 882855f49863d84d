/*
 * Models the looking-to-sell screen as three plain interfaces: Loading, Loaded and Error. Loaded
 * exposes the question, the chosen option, error text and the CTA flag, and its Initial class
 * supplies starting values for concrete states.
 */
package com.garraro.android.feature.tourCheckout.base.arch.lookingToSell

import com.garraro.android.feature.tourCheckout.brokerage.lookingToSell.BtcQuestionDisplayModel

interface TcLookingToSellState {
    interface Loading : TcLookingToSellState

    interface Loaded : TcLookingToSellState {
        /**
         * Starts with no question, nothing selected, no error and the CTA enabled; the var
         * overrides can be changed only through an Initial-typed reference, since Loaded exposes
         * them as val.
         */
        abstract class Initial : Loaded {
            override var isLoading: Boolean = false
            override var question: BtcQuestionDisplayModel? = null
            override var selectedOptionIndex: Int? = null
            override var hasError: Boolean = false
            override val errorTitle: String = ""
            override val errorMessage: String = ""
            override val ctaIsEnabled: Boolean = true
        }
        val isLoading: Boolean
        val question: BtcQuestionDisplayModel?
        val selectedOptionIndex: Int?
        val hasError: Boolean
        val errorTitle: String
        val errorMessage: String
        val ctaIsEnabled: Boolean
    }

    interface Error : TcLookingToSellState
}
