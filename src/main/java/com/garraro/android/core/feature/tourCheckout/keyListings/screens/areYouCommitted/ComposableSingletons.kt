/*
 * Holds two composable lambdas: the first renders KtcAreYouCommittedScreen with a fixed initial
 * state of two option strings, the first selected, plus
 * TcAreYouCommittedUiHandler.Companion.trivial as its handler.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.garraro.android.core.feature.tourCheckout.base.arch.areYouCommitted.TcAreYouCommittedState
import com.garraro.android.core.feature.tourCheckout.base.arch.areYouCommitted.TcAreYouCommittedUiHandler

internal object ComposableSingletons {

	val lambda1: @Composable () -> Unit = { 
		KtcAreYouCommittedScreen(
			object : TcAreYouCommittedState.Initial() {

				override val options: List<String> = listOf("Yes, I am committed to my current agent or I have already signed a buyer’s agreement.", "No, I’m open to working with an agent.")

				override val selectedOptionIndex: Int = 0
			},
			TcAreYouCommittedUiHandler.Companion.trivial
		)
	}

	/**
	 * Calls the first lambda inside a Material Surface.
	 */
	val lambda2: @Composable () -> Unit = { Surface { lambda1() } }
}
