/*
 * Response-time wording options, chosen by AskAQuestionUseCase.getResponseTimeFormat.
 */
package com.garraro.android.domain

enum class AskAQuestionResponseTimeFormat {
    REDFIN,
    PARTNER
}
