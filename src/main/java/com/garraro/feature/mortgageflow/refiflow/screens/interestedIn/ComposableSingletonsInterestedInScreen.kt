package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn

import androidx.compose.runtime.Composable

// Sample content rendering the screen with a preset state and a no-op handler.
internal val lambda1: @Composable () -> Unit = {
            InterestedInScreenContent(
                InterestedInScreenState(
                    "Why are you most interested in a refi?",
                    null,
                    "",
                    listOf(
                        "Take cash out",
                        "Lower my monthly payment",
                        "Compare rate options",
                        "Pay off my loan faster",
                        "Change ARM loan to fixed",
                    ),
                    0,
                    true,
                    2.toFloat() / 9f,
                ), InterestedInScreenUiHandler.trivial
            )
        }
