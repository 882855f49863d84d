package com.garraro.feature.mortgageflow.data.model

// Session data holding the response of the last submitted purchase flow application.
data class PurchaseFlowSessionData(
    var lastSubmittedApplicationResponse: SubmitPurchaseFlowResponse? = null
)
