/*
 * Holds file-private integer codes for the agent-question answer states.
 */
@file:JvmName("BtcAboutYourselfViewModelKt")

package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

private const val UNANSWERED_AGENT_QUESTION = -1

private const val WORKING_WITH_AGENT = 1
