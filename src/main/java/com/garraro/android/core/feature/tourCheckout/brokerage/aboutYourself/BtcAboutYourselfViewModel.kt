package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

private const val WORKING_WITH_AGENT = 1
/**
 * Negative marker meaning the agent question has not been answered yet.
 */
private const val UNANSWERED_AGENT_QUESTION = -1
