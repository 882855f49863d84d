package com.garraro.android.core.viewmodel.home

/**
 * File-private, so other files in this package can declare their own LOG_TAG without a clash.
 */
private const val LOG_TAG = "AskAQuestionViewModel"
