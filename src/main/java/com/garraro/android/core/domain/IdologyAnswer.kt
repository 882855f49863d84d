/*
 * Holds one answer for a question index; isSkip defaults to false.
 */
package com.garraro.android.core.domain

class IdologyAnswer(
    val questionIndex: Int,
    val answer: String,
    val isSkip: Boolean = false
)
