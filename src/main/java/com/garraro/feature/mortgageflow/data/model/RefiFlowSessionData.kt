/*
 * Holds mutable session state: the latest refinance submission response, null until one is set.
 */
package com.garraro.feature.mortgageflow.data.model

data class RefiFlowSessionData(
    var lastSubmittedApplicationResponse: SubmitRefiResponseDto? = null
)
