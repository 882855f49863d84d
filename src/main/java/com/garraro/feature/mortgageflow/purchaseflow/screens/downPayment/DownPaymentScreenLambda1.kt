package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment

import androidx.compose.runtime.Composable

// Screen content filled with sample data
internal val downPaymentScreenSampleContent: @Composable () -> Unit = {
    DownPaymentScreenContent(
        DownPaymentScreenState(
            title = "How much of a down payment can you afford?",
            subtitle = "This helps us find the best loan options for you.",
            optionList = listOf(
                "I can put 20% or more down",
                "I can put 10% to 19% down",
                "I can put 5% to 9% down",
                "I can put less than 5% down",
                "I don't have a down payment",
            ),
            selectedIndex = 2,
            isButtonEnabled = true,
            progress = 0.75f,
        ),
        DownPaymentScreenUiHandler.trivial,
    )
}
