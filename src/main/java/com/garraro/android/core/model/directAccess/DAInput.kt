/*
 * Pairs a feedback option with optional, editable free-text input.
 */
package com.garraro.android.core.model.directAccess

class DAInput (feedback: Feedback, var input: String? = null) : DAFeedback(feedback)
