/*
 * Two response-time display formats, chosen in AskAQuestionUseCase by a boolean flag.
 */
package com.garraro.android.core.domain

enum class AskAQuestionResponseTimeFormat {
    REDFIN,
    PARTNER
}
