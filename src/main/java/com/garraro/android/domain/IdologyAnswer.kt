/*
 * Holds one answer for a question index, optionally marked skipped.
 */
package com.garraro.android.domain

class IdologyAnswer(val questionIndex: Int, val answer: String, val isSkip: Boolean = false)
