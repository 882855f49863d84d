package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself

/**
 * -1 means the agent question is still unanswered, and 1 means yes.
 */
private const val UNANSWERED_AGENT_QUESTION = - 1

private const val WORKING_WITH_AGENT = 1
