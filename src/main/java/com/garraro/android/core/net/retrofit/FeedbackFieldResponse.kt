package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.directAccess.DAFeedback
import com.garraro.android.core.model.directAccess.DAInput

/**
 * One answered field of a survey page: the field's key and the answer as text. A chosen option is
 * sent as "true"; an option with free text sends that text.
 */
data class FeedbackFieldResponse(
    val field: String,
    val response: String
) {
    constructor(feedback: String, isBoolean: Boolean) : this(feedback, isBoolean.toString())

    constructor(feedback: DAFeedback) : this(
        feedback.feedback.key,
        (feedback as? DAInput)?.input ?: true.toString()
    )
}
